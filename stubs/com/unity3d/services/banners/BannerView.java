// Stand-in for the Unity Ads SDK's banner view: a blank view of the banner's size; load succeeds on the main looper, except for an empty placement id, which has no fill.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private IListener listener;
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty())
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for an empty placement id", "NO_FILL"));
            else
                listener.onBannerLoaded(this);
        });
    }

    /**
     * This stub never calls onBannerClick or onBannerLeftApplication, which Unity Ads fires on
     * user taps.
     */
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}

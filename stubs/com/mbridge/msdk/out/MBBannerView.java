// Stand-in for the Mintegral SDK's banner view: a blank view of the banner's size; load succeeds on the main looper, except for an empty unit id, which has no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private String unitId;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String unitId) {
        this.unitId = unitId;
        float density = getContext().getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty())
                listener.onLoadFailed(new MBridgeIds(unitId), "no fill for an empty unit id");
            else
                listener.onLoadSuccessed(new MBridgeIds(unitId));
        });
    }
}

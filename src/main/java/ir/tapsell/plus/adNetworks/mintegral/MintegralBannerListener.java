/*
 * Turns Mintegral banner callbacks for one banner view into notify calls on the owning
 * MintegralBanner, each keyed by the request's zone id. A successful load while the banner is
 * already showing is reported as a refresh; otherwise it is a first load that carries the view and
 * the SDK ids. Load failures are always reported, and when nothing is showing the view is emptied
 * on the main thread. The impression, click, leave-app, full-screen and close callbacks only log.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

final class MintegralBannerListener implements BannerAdListener {
    /**
     * Handler, request and banner view fixed at construction; every event uses the request's zone
     * id.
     */
    private MintegralBanner banner;
    private StandardBannerAdRequestParams params;
    private MBBannerView view;

    MintegralBannerListener(MintegralBanner banner, StandardBannerAdRequestParams params, MBBannerView mbBannerView) {
        this.banner = banner;
        this.params = params;
        view = mbBannerView;
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "onLoadSuccess");
        // isShowing separates a later load of an already visible banner from the first load; the
        // refresh event carries only the zone id, not the view.
        if (banner.isShowing()) {
            banner.notifyAdRefreshed(new AdNetworkEvent(params.getAdNetworkZoneId()));
            return;
        }

        // The loaded event passes the view and the SDK ids along with the zone id, so the receiver
        // can attach the view.
        banner.notifyAdLoaded(new MintegralLoadedEvent(view, mBridgeIds, params.getAdNetworkZoneId()));
    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String errorMsg) {
        Log.debug(false, "MintegralStandardBanner", "onLoadFailed: " + errorMsg);
        banner.notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, errorMsg));
        // The view is cleared only when no banner is showing, so a failed reload leaves the
        // visible ad in place; removeAllViews is posted to the main thread because Android views
        // may only change there.
        if (!banner.isShowing())
            TaskExecutor.postOnMainThread(view::removeAllViews);
    }

    @Override
    public void onLogImpression(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "onLogImpression");
    }

    @Override
    public void onClick(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "onClick");
    }

    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "onLeaveApp");
    }

    @Override
    public void showFullScreen(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "showFullScreen");
    }

    @Override
    public void closeFullScreen(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "closeFullScreen");
    }

    @Override
    public void onCloseBanner(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralStandardBanner", "onCloseBanner");
    }

}

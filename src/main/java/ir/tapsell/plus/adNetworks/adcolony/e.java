package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.adNetworks.general.n;
import ir.tapsell.plus.h;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.w;

/**
 * Rewarded-video adapter. Results go through base-class callbacks, with the reward reported
 * separately by e(...).
 */
public final class e extends ir.tapsell.plus.adNetworks.general.c.a {
    private final AdColonyAppOptions a;

    public e(AdColonyAppOptions appOptions) {
        this.a = appOptions;
    }

    @Override
    public final void a(GeneralAdRequestParams params, n owner) {
        super.a(params, owner);
        h.a(false, "AdColonyRewardedVideo", "requestRewardedVideoAd() Called.");
        // configure runs on every request, before the request is handed to i$1.b.
        AdColony.configure(params.getActivity(), a, ir.tapsell.plus.a.b.a().b.adColonyId, params.getAdNetworkZoneId());

        ir.tapsell.plus.i$1.b(new f(this, params));


    }

    @Override
    public final void a(AdNetworkShowParams params) {
        super.a(params);
        h.a(false, "AdColonyRewardedVideo", "showRewardedVideoAd() Called.");

        if (!(params.getAdResponse() instanceof a)) {
            h.a(false, "AdColonyRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            a(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }

        a response = (a) params.getAdResponse();
        if (response.a() == null) {
            h.a(false, "AdColonyRewardedVideo", "The Ad Is Null to Show!");
            a(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        if (response.a().isExpired()) {
            h.a(false, "AdColonyRewardedVideo", "The Ad is Expired!");
            a(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }

        // AdColony's reward listener is static, so each show replaces the one from an earlier
        // show. A reward is reported only when success() is true.
        AdColony.setRewardListener(reward -> {
            h.a(false, "AdColonyRewardedVideo", "onRewarded");
            if (reward.success()) {
                e(new w(params.getAdNetworkZoneId()));
            }
        });
        ir.tapsell.plus.i$1.b(() -> response.a().show());
    }

}

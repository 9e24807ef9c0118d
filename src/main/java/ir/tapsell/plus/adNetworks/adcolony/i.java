package ir.tapsell.plus.adNetworks.adcolony;

import android.view.ViewGroup;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAppOptions;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.adNetworks.general.m;
import ir.tapsell.plus.adNetworks.general.n;
import ir.tapsell.plus.h;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.w;

/**
 * Standard banner adapter; the banner view travels inside an a response.
 */
public final class i extends ir.tapsell.plus.adNetworks.general.d.a {
    private final AdColonyAppOptions a_6;

    public i(AdColonyAppOptions appOptions) {
        this.a_6 = appOptions;
    }

    @Override
    public final void a(m adResponse, ViewGroup bannerContainer) {
        super.a(adResponse, bannerContainer);
        if (adResponse instanceof a) {
            a response = (a) adResponse;
            response.b().destroy();
        }
    }

    @Override
    public final void a(StandardBannerAdRequestParams params, n owner) {
        super.a(params, owner);
        ir.tapsell.plus.i$1.b(() -> {


            // A null size means the banner type has no AdColony size. The request then fails
            // without configuring the SDK.
            AdColonyAdSize adColonyAdSize = ir.tapsell.plus.f.a.e(params.getTapsellPlusBannerType());
            if (adColonyAdSize != null) {

                AdColony.configure(params.getActivity(), a_6, ir.tapsell.plus.a.b.a().b.adColonyId, params.getAdNetworkZoneId());
                AdColony.requestAdView(params.getAdNetworkZoneId(), new i$1(this, params), adColonyAdSize);
            } else {
                h.b("AdColonyStandardBanner", "This Banner Size is not Valid for AdColony!");
                b(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "This Banner Size is not Valid for AdColony!"));

            }
        });


    }

    @Override
    public final void a(AdNetworkStandardShowParams params) {
        super.a(params);
        h.a(false, "AdColonyStandardBanner", "showStandardBannerAd() Called.");

        if (!(params.getAdResponse() instanceof a)) {
            h.a(false, "AdColonyStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            a(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }

        a response = (a) params.getAdResponse();
        // Only the view's presence is checked; unlike the interstitial, there is no expiry check.
        if (response.b() == null) {
            h.a(false, "AdColonyStandardBanner", "The Ad Is Null to Show!");
            a(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }

        ir.tapsell.plus.i$1.b(() -> {
            // The banner is added only into an empty container. A container that already has
            // children gets an error, and nothing is added.
            if (params.getAdContainer().getChildCount() == 0) {
                params.getAdContainer().addView(response.b());

                a(new w(params.getAdNetworkZoneId()));
                a(true);
            } else {
                a(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "adContainer should not have child!"));
            }
        });

    }
}

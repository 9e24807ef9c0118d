package ir.tapsell.plus.adNetworks.general.interstitial;

import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Base of the interstitial adapters.
 */
public abstract class BaseInterstitialAdNetwork extends AdTypeHandler<GeneralAdRequestParams, AdNetworkShowParams> {
}

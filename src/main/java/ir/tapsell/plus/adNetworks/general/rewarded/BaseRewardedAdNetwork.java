package ir.tapsell.plus.adNetworks.general.rewarded;

import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Base of the rewarded-video adapters; they report a reward through notifyRewarded.
 */
public abstract class BaseRewardedAdNetwork extends AdTypeHandler<GeneralAdRequestParams, AdNetworkShowParams> {
}

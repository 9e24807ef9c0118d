/*
 * Carries nothing but the location, which the show tasks pass back to Chartboost.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A Chartboost ad cached in the SDK for a location; the SDK shows it by that location.
 */
final class ChartboostLoadedEvent extends AdNetworkView {
    ChartboostLoadedEvent(String location) {
        super(location);
    }
}

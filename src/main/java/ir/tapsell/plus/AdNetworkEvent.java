/*
 * Carries the zone id that an ad callback concerns, and probes the class path to tell whether a
 * network's SDK can be loaded.
 */
package ir.tapsell.plus;

/**
 * An ad event (shown, rewarded, closed, refreshed) for one ad-network zone.
 */
public class AdNetworkEvent {
    private final String adNetworkZoneId;

    public AdNetworkEvent(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    /**
     * Tells whether an ad network's SDK is on the class path.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}

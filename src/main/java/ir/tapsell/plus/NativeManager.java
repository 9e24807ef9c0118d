/*
 * An immutable error value handed to load-error and show-error callbacks. Only the message has a
 * getter, while toString joins all four fields for logs.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * An error from an ad network: the zone it concerns, the network, an optional error code and the
 * message.
 */
public final class NativeManager {
    private final String adNetworkZoneId;
    private final AdNetworkEnum adNetwork;
    private final int errorCode;
    private final String message;

    public NativeManager(String adNetworkZoneId, AdNetworkEnum adNetwork, String message) {
        // A code of 0 means no code, and toString leaves it out.
        this(adNetworkZoneId, adNetwork, 0, message);
    }

    public NativeManager(String adNetworkZoneId, AdNetworkEnum adNetwork, int errorCode, String message) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetwork = adNetwork;
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Example: zone z1, message m and code 5 end in "z1: m (5)". With code 0 the same call
        // ends in "z1: m".
        return adNetwork + " " + adNetworkZoneId + ": " + message + (errorCode == 0 ? "" : " (" + errorCode + ")");
    }
}

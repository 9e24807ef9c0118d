/*
 * Public mutable ids and keys per network; TapsellPlusB4A.Initialize sets all four to the app id.
 */
package ir.tapsell.plus.model;

/**
 * App ids and keys of the ad networks, read by the network classes and adapters.
 */
public final class AdNetworksInfo {
    public String adColonyId;
    public String mintegralId;
    public String mintegralKey;
    public String unityAdId;
}

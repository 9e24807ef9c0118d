/*
 * Names each ad network the mediation can use; it is also the key type of AdapterRegistry's map.
 */
package ir.tapsell.plus.model;

/**
 * The ad networks this library mediates.
 */
public enum AdNetworkEnum {
    AD_COLONY,
    APPLOVIN,
    CHARTBOOST,
    MINTEGRAL,
    UNITY_ADS
}

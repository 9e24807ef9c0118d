/*
 * Wraps one ad network's entry for AdapterRegistry, built from the network key.
 */
package ir.tapsell.plus.adapter.model;

/**
 * One ad network known to the AdapterRegistry, keyed by T.
 */
public final class NetworkAdapter<T> {
    public NetworkAdapter(T network) {
    }
}

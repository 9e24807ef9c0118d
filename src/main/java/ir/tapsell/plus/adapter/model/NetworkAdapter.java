package ir.tapsell.plus.adapter.model;

/**
 * One ad network known to the AdapterRegistry, keyed by T.
 */
public final class NetworkAdapter<T> {
    private final T network;

    public NetworkAdapter(T network) {
        this.network = network;
    }

    public T getNetwork() {
        return network;
    }
}

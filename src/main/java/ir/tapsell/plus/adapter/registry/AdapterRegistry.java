/*
 * Keeps one process-wide map from each ad network to its NetworkAdapter. register adds an adapter
 * the first time a network is seen, and getAdapter looks one up. Both lock the single instance, so
 * callers on different threads share one consistent map. The EnumMap has one slot per
 * AdNetworkEnum value.
 */
package ir.tapsell.plus.adapter.registry;

import ir.tapsell.plus.adapter.model.NetworkAdapter;
import ir.tapsell.plus.model.AdNetworkEnum;

import java.util.EnumMap;
import java.util.Map;

/**
 * The ad networks set up in this process, one NetworkAdapter each.
 */
public final class AdapterRegistry {
    private static final AdapterRegistry instance = new AdapterRegistry();
    private final Map<AdNetworkEnum, NetworkAdapter<AdNetworkEnum>> adapters = new EnumMap<>(AdNetworkEnum.class);

    private AdapterRegistry() {
    }

    public static AdapterRegistry getInstance() {
        return instance;
    }

    /**
     * Registering a network again keeps its first adapter.
     */
    public synchronized void register(AdNetworkEnum adNetwork) {
        adapters.computeIfAbsent(adNetwork, NetworkAdapter::new);
    }

    /**
     * Returns null for a network that was never registered.
     */
    public synchronized NetworkAdapter<AdNetworkEnum> getAdapter(AdNetworkEnum adNetwork) {
        return adapters.get(adNetwork);
    }
}

/*
 * Immutable pair of a network zone id and its map of extra parameters; either may be null, and
 * TapsellPlusB4A passes null extras. The map is stored as given, so later changes to it show
 * through getExtraParams.
 */
package ir.tapsell.plus.model;

import java.util.Map;

/**
 * One ad network's zone (placement) id, with any extra parameters that network takes for it.
 */
public final class ZoneModel {
    private final String zoneId;
    private final Map<String, String> extraParams;

    public ZoneModel(String zoneId, Map<String, String> extraParams) {
        this.zoneId = zoneId;
        this.extraParams = extraParams;
    }

    public String getZoneId() {
        return zoneId;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}

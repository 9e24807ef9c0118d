// Stand-in for the Mintegral SDK's ad ids.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String unitId;

    MBridgeIds(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }
}

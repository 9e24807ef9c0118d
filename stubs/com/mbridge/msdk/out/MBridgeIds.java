// Stand-in for the Mintegral SDK's ad ids.
package com.mbridge.msdk.out;

public class MBridgeIds {
    MBridgeIds(String unitId) {
    }
}

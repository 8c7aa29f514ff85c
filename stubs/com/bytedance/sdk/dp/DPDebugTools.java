// Stand-in for the Pangle content SDK's debug settings (com.bytedance.sdk.dp.DPDebugTools): the debug host override,
// which the host reads by reflection; none is set.
package com.bytedance.sdk.dp;

public class DPDebugTools {
    public static String sHost;

    private DPDebugTools() {
    }
}

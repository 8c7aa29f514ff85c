// Stand-in for the Pangle content SDK's video cache (com.bytedance.sdk.dp.core.vod.DPVodManager). Without network
// there is nothing to fetch ahead, so preload does nothing; oOOo00O0 is the SDK's name for the host's video callback.
package com.bytedance.sdk.dp.core.vod;

public class DPVodManager {

    private DPVodManager() {
    }

    public static void preload(String key, String path, String url, long size) {
    }

    /** The host's video callback. */
    public interface oOOo00O0 {
    }
}

// Stand-in for the Pangle ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk), which no registry serves.
// The stand-in needs no start-up, so it is always ready; its version marks it as the stand-in (it has none of the
// versioned features, e.g. AdSlot.Builder's user data).
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public String getSDKVersion() {
            return TTAdManager.STAND_IN_VERSION;
        }
    };

    private TTAdSdk() {
    }

    public static boolean isInitSuccess() {
        return true;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

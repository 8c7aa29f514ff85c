// Stand-in for the entry point of the Pangle ad SDK's other packaging (com.bykv.vk.openvk.TTVfSdk: the same SDK under
// other names). Only the openadsdk packaging is present here (its TTVfNative, which the app probes for, is not), so
// the app never reaches these; they report what TTAdSdk reports.
package com.bykv.vk.openvk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager() {
        @Override
        public String getSDKVersion() {
            return TTAdSdk.getAdManager().getSDKVersion();
        }
    };

    private TTVfSdk() {
    }

    public static boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}

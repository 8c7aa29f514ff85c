// Stand-in for the Pangle ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager): the SDK version.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    /** Not a version of the SDK: lower than any, as the stand-in has none of the versioned features. */
    String STAND_IN_VERSION = "0.0.0.0";

    String getSDKVersion();
}

// Stand-in for the Pangle ad SDK's draw (full-screen vertical video) feed ad (com.bytedance.sdk.openadsdk.TTDrawFeedAd).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}

// Stand-in for the Pangle ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd): a native ad whose video the
// host may play itself (the custom video's URL).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    CustomizeVideo getCustomVideo();

    interface CustomizeVideo {
        String getVideoUrl();
    }
}

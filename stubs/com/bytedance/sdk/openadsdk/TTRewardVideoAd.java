// Stand-in for the Pangle ad SDK's reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): its extra request
// info.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTRewardVideoAd {
    Map<String, Object> getMediaExtraInfo();
}

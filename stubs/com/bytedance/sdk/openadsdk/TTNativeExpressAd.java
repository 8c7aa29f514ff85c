// Stand-in for the Pangle ad SDK's template-rendered ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd): its extra
// request info.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTNativeExpressAd {
    Map<String, Object> getMediaExtraInfo();
}

// Stand-in for the Pangle ad SDK's ad loader type (com.bytedance.sdk.openadsdk.TTAdNative). The app only probes for
// this class by name, to learn which Pangle variant is present; nothing is loaded through it.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}

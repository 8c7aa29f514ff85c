// Stand-in for the manager of the Pangle ad SDK's other packaging (com.bykv.vk.openvk.TTVfManager): the SDK version.
package com.bykv.vk.openvk;

public interface TTVfManager {
    String getSDKVersion();
}

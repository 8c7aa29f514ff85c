// Stand-in for the Baidu mobads permission switches (com.baidu.mobads.sdk.api.MobadsPermissionSettings); the
// stand-in reads nothing from the device, so they are only kept.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static volatile boolean readDeviceId;
    private static volatile boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }
}

// Stand-in for the vimedia SDK's native core bridge (com.vimedia.core.kinetic.jni.CoreNative), which is not served.
// The native side re-reads its ad and channel configuration; without it there is no configuration to refresh,
// so both calls return at once.
package com.vimedia.core.kinetic.jni;

public class CoreNative {
    private CoreNative() {
    }

    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }
}

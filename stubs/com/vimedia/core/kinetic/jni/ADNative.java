// Stand-in for the vimedia SDK's native ad bridge (com.vimedia.core.kinetic.jni.ADNative), which is not served.
// Without the native strategy engine no position has a strategy configured, so getStrategyName reports none.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static volatile int debug = 0;

    private ADNative() {
    }

    /** Name of the strategy configured for an ad position; null: none is configured. */
    public static String getStrategyName(String positionName) {
        return null;
    }

    public static void setDebug(int value) {
        debug = value;
    }
}

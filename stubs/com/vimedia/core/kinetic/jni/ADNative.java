// Stand-in for the vimedia SDK's native ad bridge (com.vimedia.core.kinetic.jni.ADNative), which is not served.
// The native strategy engine names the strategy of each ad position from the ad configuration it was given; here
// that configuration is a setting (setStrategy), and a position with none configured has no strategy (null).
// A strategy name reads "<ad type>_<platform>_<code>", e.g. "video_kuaishou_90009001".
package com.vimedia.core.kinetic.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ADNative {
    private static volatile int debug = 0;
    private static final Map<String, String> strategies = new ConcurrentHashMap<>();

    private ADNative() {
    }

    /** Name of the strategy configured for an ad position; null: none is configured. */
    public static String getStrategyName(String positionName) {
        return positionName == null ? null : strategies.get(positionName);
    }

    /** Configures (or with null removes) the strategy of an ad position. */
    public static void setStrategy(String positionName, String strategyName) {
        if (strategyName == null) strategies.remove(positionName);
        else strategies.put(positionName, strategyName);
    }

    public static void setDebug(int value) {
        debug = value;
    }
}

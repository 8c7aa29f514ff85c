// Stand-in for the ad mediation core's log (adsdk.support.base.common.log.util.AdLog), which is not served: lines
// go to the Android log.
package adsdk.support.base.common.log.util;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

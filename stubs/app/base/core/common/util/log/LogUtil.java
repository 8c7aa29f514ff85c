// Stand-in for the ad mediation core's log utility (app.base.core.common.util.log.LogUtil), which is not served:
// debug lines go to the Android log.
package app.base.core.common.util.log;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}

// Stand-in for the ad mediation core's log utility (app.util.common.tools.log.output.AdLog), which is not served:
// debug lines go to the Android log.
package app.util.common.tools.log.output;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}

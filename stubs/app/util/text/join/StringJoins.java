// Stand-in for the ad mediation core's log helper (app.util.text.join.StringJoins), which is not served: logs the
// joined text under the tag.
package app.util.text.join;

import android.util.Log;

public final class StringJoins {
    private StringJoins() {
    }

    public static void logJoined(String first, String second, String tag) {
        Log.d(tag, first + second);
    }
}

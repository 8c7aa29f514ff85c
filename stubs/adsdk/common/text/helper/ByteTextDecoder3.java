// Stand-in for the ad mediation core's text helper (adsdk.common.text.helper.ByteTextDecoder3), which is not served:
// builds and logs plain log texts.
package adsdk.common.text.helper;

import android.util.Log;

public final class ByteTextDecoder3 {
    private ByteTextDecoder3() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String format(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) b.append(p);
        return b.toString();
    }

    public static void log(String text, String tail, String tag) {
        Log.i(tag, text + tail);
    }
}

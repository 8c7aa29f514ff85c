// Stand-in for the hidden-string decoder app.decode.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.decode;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.decode.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/battery/lifecycle/BatteryMonitor.kt:37
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.decode.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.decode;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.decode.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/battery/lifecycle/BatteryMonitor.kt:37 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

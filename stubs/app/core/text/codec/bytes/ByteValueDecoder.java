// Stand-in for the hidden-string decoder app.core.text.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.core.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.core.text.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/screen/lifecycle/ActivityTracker.kt:36 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

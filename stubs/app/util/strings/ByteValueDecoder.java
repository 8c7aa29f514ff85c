// Stand-in for the hidden-string decoder app.util.strings.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.util.strings.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/config/core/StringDecoder.kt:8 (+41 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

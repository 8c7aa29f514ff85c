// Stand-in for the hidden-string decoder core.strings.codec.decode.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.strings.codec.decode;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "core.strings.codec.decode.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/scan/DocumentScanner.kt:28 (+12 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

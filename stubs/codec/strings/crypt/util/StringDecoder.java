// Stand-in for the hidden-string decoder codec.strings.crypt.util.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package codec.strings.crypt.util;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "codec.strings.crypt.util.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/scheduler/core/AdLoader.kt:41 (+12 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

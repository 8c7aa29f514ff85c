// Stand-in for the hidden-string decoder lib.strings.crypt.decode.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.strings.crypt.decode;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.strings.crypt.decode.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/gg/pipe/view/AutoInsetView.kt:21 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

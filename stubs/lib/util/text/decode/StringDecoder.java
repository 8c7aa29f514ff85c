// Stand-in for the hidden-string decoder lib.util.text.decode.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.util.text.decode;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.util.text.decode.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ads/loader/AdLoader.kt:72 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder common.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "common.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/core/globals/AppGlobals.kt:13 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

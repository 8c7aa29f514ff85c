// Stand-in for the hidden-string decoder shared.util.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "shared.util.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/router/RouterActivity.kt:22 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder shared.text.codec.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "shared.text.codec.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/download/Router.kt:30 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

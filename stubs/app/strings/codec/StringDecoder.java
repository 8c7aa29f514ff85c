// Stand-in for the hidden-string decoder app.strings.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.strings.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/route/RouterInit.kt:9 (+14 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

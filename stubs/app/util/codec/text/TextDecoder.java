// Stand-in for the hidden-string decoder app.util.codec.text.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.codec.text;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.util.codec.text.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/cache/CacheHelper.kt:20 (+22 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

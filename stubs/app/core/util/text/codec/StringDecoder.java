// Stand-in for the hidden-string decoder app.core.util.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.core.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.core.util.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/multi/NewsMultiFragment.kt:36 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

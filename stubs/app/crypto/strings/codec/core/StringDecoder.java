// Stand-in for the hidden-string decoder app.crypto.strings.codec.core.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.crypto.strings.codec.core;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.crypto.strings.codec.core.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/scale/ui/NewsScaleFragment.kt:88 (+9 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.strings.cipher.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.cipher;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "app.strings.cipher.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/news/fragment/NewsParamsFactory.kt:26 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

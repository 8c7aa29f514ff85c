// Stand-in for the hidden-string decoder base.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package base.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "base.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/news/cache/NewsLoadManager.kt:26 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

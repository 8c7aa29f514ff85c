// Stand-in for the hidden-string decoder common.text.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "common.text.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/config/core/StringDecoder.kt:9 (+52 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder base.text.codec.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package base.text.codec.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "base.text.codec.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. ads/cpu/feed/SdkInitializer.kt:43 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder lib.crypto.strings.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.crypto.strings.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.crypto.strings.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/cache/NetworkUtils.kt:18 (+9 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

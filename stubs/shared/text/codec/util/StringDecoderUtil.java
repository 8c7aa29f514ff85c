// Stand-in for the hidden-string decoder shared.text.codec.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.text.codec.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "shared.text.codec.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. ads/view/nativead/ConsoleHost.kt:27 (+19 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

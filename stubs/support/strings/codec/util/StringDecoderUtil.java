// Stand-in for the hidden-string decoder support.strings.codec.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.strings.codec.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "support.strings.codec.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. news/hotinput/HotInputActivity.kt:81 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder common.util.strings.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.util.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "common.util.strings.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/screen/lifecycle/ActivityTracker.kt:27 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder lib.strings.codec.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.strings.codec.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.strings.codec.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. ad/strategy/core/view/AbsConsoleFragment.kt:34 (+12 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder core.common.strings.decode.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.common.strings.decode;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "core.common.strings.decode.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/gold/lottery/animation/SharedElementTransition.kt:23 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

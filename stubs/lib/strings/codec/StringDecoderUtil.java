// Stand-in for the hidden-string decoder lib.strings.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.strings.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/route/RouterInit.kt:15 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

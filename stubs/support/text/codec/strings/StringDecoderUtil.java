// Stand-in for the hidden-string decoder support.text.codec.strings.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "support.text.codec.strings.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/widget2/HotWordsService.kt:25 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

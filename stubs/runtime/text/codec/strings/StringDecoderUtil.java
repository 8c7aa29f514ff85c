// Stand-in for the hidden-string decoder runtime.text.codec.strings.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package runtime.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "runtime.text.codec.strings.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/redpacket/award/dialog/MoneyTaskDialog.kt:65 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

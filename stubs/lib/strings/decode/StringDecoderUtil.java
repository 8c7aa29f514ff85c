// Stand-in for the hidden-string decoder lib.strings.decode.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.strings.decode;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.strings.decode.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/redpacket/award/dialog/WithdrawFragment.kt:49 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder lib.text.codec.strings.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.text.codec.strings.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. ad/dialog/fragment/AdDialogFragment.kt:39 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

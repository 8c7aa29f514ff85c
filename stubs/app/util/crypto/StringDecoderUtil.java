// Stand-in for the hidden-string decoder app.util.crypto.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.crypto;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "app.util.crypto.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/popup/ui/StateRouter.kt:38 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

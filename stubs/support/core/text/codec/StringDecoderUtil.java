// Stand-in for the hidden-string decoder support.core.text.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.core.text.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "support.core.text.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/timeout/ViewEvent.kt:25 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder core.util.text.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "core.util.text.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/ads/webdraw/WebDrawActivity.kt:41 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

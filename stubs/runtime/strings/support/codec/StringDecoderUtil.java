// Stand-in for the hidden-string decoder runtime.strings.support.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package runtime.strings.support.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "runtime.strings.support.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/ads/loader/menu/MenuSlot.kt:13 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder codec.strings.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package codec.strings;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "codec.strings.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/network/JsonConverter.kt:18 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

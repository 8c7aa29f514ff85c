// Stand-in for the hidden-string decoder support.strings.codec.decode.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.strings.codec.decode;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "support.strings.codec.decode.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/ui/nav/tabs/ConsoleHost.kt:63 (+17 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder shield.text.codec.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shield.text.codec.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "shield.text.codec.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/scan/InstalledAppScanner.kt:77
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

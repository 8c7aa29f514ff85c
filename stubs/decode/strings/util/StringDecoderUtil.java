// Stand-in for the hidden-string decoder decode.strings.util.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package decode.strings.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "decode.strings.util.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/report/device/ReportLogger.kt:11 (+6 more)
        public static String decryptString1(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

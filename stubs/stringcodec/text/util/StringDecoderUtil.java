// Stand-in for the hidden-string decoder stringcodec.text.util.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package stringcodec.text.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "stringcodec.text.util.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/props/console/RelativeTimeFormatter.kt:11 (+6 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

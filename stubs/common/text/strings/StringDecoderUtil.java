// Stand-in for the hidden-string decoder common.text.strings.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text.strings;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "common.text.strings.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/cleaner/CrashHandler.kt:20 (+10 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

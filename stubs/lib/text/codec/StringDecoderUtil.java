// Stand-in for the hidden-string decoder lib.text.codec.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "lib.text.codec.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/wk/delay/ConfigCheckWorker.kt:33 (+4 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

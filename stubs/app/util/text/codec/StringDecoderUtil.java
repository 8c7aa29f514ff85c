// Stand-in for the hidden-string decoder app.util.text.codec.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "app.util.text.codec.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/settings/provider/ContentFlagStore.kt:11 (+4 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

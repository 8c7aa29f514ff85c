// Stand-in for the hidden-string decoder text.Item.CacheDirectory.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package text.Item.CacheDirectory;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "text.Item.CacheDirectory.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/launch/internal/LocalStorage.kt:7
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

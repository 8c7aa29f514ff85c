// Stand-in for the hidden-string decoder guard.runtime.text.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.runtime.text;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "guard.runtime.text.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/text/pick/TextPicker.kt:12 (+15 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

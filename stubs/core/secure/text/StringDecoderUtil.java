// Stand-in for the hidden-string decoder core.secure.text.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.secure.text;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "core.secure.text.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/tab/container/TabContainerViewModel.kt:33 (+9 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

// Stand-in for the hidden-string decoder core.text.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.text;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "core.text.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/onboarding/AnimationStartListener.kt:10 (+1 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

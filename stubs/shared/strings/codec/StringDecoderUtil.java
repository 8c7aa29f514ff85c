// Stand-in for the hidden-string decoder shared.strings.codec.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private StringDecoderUtil() {
    }

    public static final class StringDecoder {
        private static final String NAME = "shared.strings.codec.StringDecoderUtil.StringDecoder";

        private StringDecoder() {
        }

        // e.g. app/gold/lottery/animation/GoldCoinFlyer.kt:19 (+10 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

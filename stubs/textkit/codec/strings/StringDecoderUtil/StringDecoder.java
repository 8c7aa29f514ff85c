// Stand-in for the hidden-string decoder textkit.codec.strings.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package textkit.codec.strings.StringDecoderUtil;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "textkit.codec.strings.StringDecoderUtil.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/cache/CacheHelper.kt:28 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

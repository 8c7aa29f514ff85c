// Stand-in for the hidden-string decoder lib.guard.text.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.guard.text.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.guard.text.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/news/feed/NewsSingleFragment.kt:39 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

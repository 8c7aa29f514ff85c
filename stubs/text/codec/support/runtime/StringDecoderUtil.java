// Stand-in for the hidden-string decoder text.codec.support.runtime.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package text.codec.support.runtime;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "text.codec.support.runtime.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/binding/h5/banner/BannerPlacer.kt:35 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

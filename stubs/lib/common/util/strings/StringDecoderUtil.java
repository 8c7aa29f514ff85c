// Stand-in for the hidden-string decoder lib.common.util.strings.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.common.util.strings;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.common.util.strings.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/ads/nativeview/FullNativeAdView.kt:23 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder guard.runtime.text.decoder.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.runtime.text.decoder;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "guard.runtime.text.decoder.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/ads/pool/AdCache.kt:43 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder codec.core.text.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package codec.core.text.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "codec.core.text.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. com/app/scenes/impl/ui/limit/AbsConsoleFragment.kt:131 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

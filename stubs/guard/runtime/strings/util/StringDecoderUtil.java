// Stand-in for the hidden-string decoder guard.runtime.strings.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.runtime.strings.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "guard.runtime.strings.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/ApkUselessCheck.kt:34 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

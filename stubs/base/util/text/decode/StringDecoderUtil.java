// Stand-in for the hidden-string decoder base.util.text.decode.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package base.util.text.decode;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "base.util.text.decode.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/BatteryLevelPopupScenes.kt:38 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder secure.strings.util.decoder.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package secure.strings.util.decoder;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "secure.strings.util.decoder.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/PhoneSpeedPopupScenes.kt:20 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

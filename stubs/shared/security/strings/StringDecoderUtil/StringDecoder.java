// Stand-in for the hidden-string decoder shared.security.strings.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.security.strings.StringDecoderUtil;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "shared.security.strings.StringDecoderUtil.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/RamPopupScenes.kt:21 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

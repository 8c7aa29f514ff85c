// Stand-in for the hidden-string decoder codec.strings.core.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package codec.strings.core.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "codec.strings.core.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/CatonPopupScenes.kt:24 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

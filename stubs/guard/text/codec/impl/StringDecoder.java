// Stand-in for the hidden-string decoder guard.text.codec.impl.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.text.codec.impl;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "guard.text.codec.impl.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/AppInstallPopupScenes.kt:38 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

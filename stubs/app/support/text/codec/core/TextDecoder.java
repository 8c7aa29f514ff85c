// Stand-in for the hidden-string decoder app.support.text.codec.core.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.text.codec.core;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.support.text.codec.core.TextDecoder";

    private TextDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/UselessApkPopupScene.kt:33 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

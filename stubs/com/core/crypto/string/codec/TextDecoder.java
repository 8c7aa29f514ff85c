// Stand-in for the hidden-string decoder com.core.crypto.string.codec.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.core.crypto.string.codec;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "com.core.crypto.string.codec.TextDecoder";

    private TextDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/ApkUselessPopupScenes.kt:36 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

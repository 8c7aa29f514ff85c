// Stand-in for the hidden-string decoder com.common.strings.crypto.text.TextCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.strings.crypto.text;

import hidden.text.HiddenText;

public final class TextCipher {
    private static final String NAME = "com.common.strings.crypto.text.TextCipher";

    private TextCipher() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/PhoneSpeedPopupScenes.kt:20 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.strings.cipher.core.impl.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.strings.cipher.core.impl;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "com.strings.cipher.core.impl.StringCipher";

    private StringCipher() {
    }

    // e.g. com/tz/scenes/impl/manager/trigger/bat/BatEnv.kt:36 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

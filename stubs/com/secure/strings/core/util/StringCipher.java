// Stand-in for the hidden-string decoder com.secure.strings.core.util.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.secure.strings.core.util;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "com.secure.strings.core.util.StringCipher";

    private StringCipher() {
    }

    // e.g. app/pipe/sense/web/embed/state/EmbedStepStore.kt:14 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

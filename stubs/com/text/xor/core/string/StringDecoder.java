// Stand-in for the hidden-string decoder com.text.xor.core.string.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.text.xor.core.string;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "com.text.xor.core.string.StringDecoder";

    private StringDecoder() {
    }

    // e.g. trigger/ta/TaHandleProvider.kt:12 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

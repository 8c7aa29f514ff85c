// Stand-in for the hidden-string decoder com.strings.decode.impl.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.strings.decode.impl.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "com.strings.decode.impl.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/dn/cxs/dragonking/App.kt:114 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.support.strings.codec.impl.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.support.strings.codec.impl;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.support.strings.codec.impl.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/props/console/WbVerConsoleFragment.kt:63 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

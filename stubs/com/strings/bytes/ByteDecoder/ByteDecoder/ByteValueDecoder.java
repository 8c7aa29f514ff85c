// Stand-in for the hidden-string decoder com.strings.bytes.ByteDecoder.ByteDecoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.strings.bytes.ByteDecoder.ByteDecoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "com.strings.bytes.ByteDecoder.ByteDecoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. com/app/scenes/impl/ui/limit/AbsConsoleFragment.kt:109 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.lib.core.codec.bytes.BytesDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.lib.core.codec.bytes;

import hidden.text.HiddenText;

public final class BytesDecoder {
    private static final String NAME = "com.lib.core.codec.bytes.BytesDecoder";

    private BytesDecoder() {
    }

    // e.g. trigger/ta/TaHandle.kt:35
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.text.charset.decode.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.text.charset.decode;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "com.text.charset.decode.TextDecoder";

    private TextDecoder() {
    }

    // e.g. trigger/ta/TaHandle.kt:38 (+3 more)
    public static String decode(byte[] bytes, int index, byte[] bytes2, java.nio.charset.Charset charset) {
        return HiddenText.token(NAME, bytes, index);
    }
}

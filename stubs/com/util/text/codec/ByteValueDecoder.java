// Stand-in for the hidden-string decoder com.util.text.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.util.text.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "com.util.text.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // app/phrase/PhraseMainActivity.kt:20
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

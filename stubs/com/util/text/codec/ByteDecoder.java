// Stand-in for the hidden-string decoder com.util.text.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.util.text.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.util.text.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/tab/container/TabContainerViewModel.kt:37 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

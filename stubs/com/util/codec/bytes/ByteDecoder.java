// Stand-in for the hidden-string decoder com.util.codec.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.util.codec.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.util.codec.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/CatonPopupScenes.kt:27 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

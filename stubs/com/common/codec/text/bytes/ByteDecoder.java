// Stand-in for the hidden-string decoder com.common.codec.text.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.codec.text.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.common.codec.text.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/RamPopupScenes.kt:18 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

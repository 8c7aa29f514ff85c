// Stand-in for the hidden-string decoder com.base.codec.bytes.decoder.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.base.codec.bytes.decoder;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.base.codec.bytes.decoder.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/AppRemovePopupScenes.kt:24 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.common.text.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "com.common.text.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/RechargeOutPopupScenes.kt:34 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

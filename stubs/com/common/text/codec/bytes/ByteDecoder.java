// Stand-in for the hidden-string decoder com.common.text.codec.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.common.text.codec.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:26 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

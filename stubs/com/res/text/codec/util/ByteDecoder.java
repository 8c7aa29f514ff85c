// Stand-in for the hidden-string decoder com.res.text.codec.util.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.res.text.codec.util;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.res.text.codec.util.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/BatteryLevelPopupScenes.kt:35 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.textguard.core.util.decoder.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.textguard.core.util.decoder;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.textguard.core.util.decoder.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WifiConnectPopupScenes.kt:22 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

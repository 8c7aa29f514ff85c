// Stand-in for the hidden-string decoder net.textcodec.strings.util.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package net.textcodec.strings.util;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "net.textcodec.strings.util.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WifiConnectPopupScenes.kt:18 (+6 more)
    public static String decodeString(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

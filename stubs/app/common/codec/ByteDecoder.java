// Stand-in for the hidden-string decoder app.common.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.common.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/popup/ui/ConsoleHost.kt:260 (+5 more)
    public static String decodeInPlace(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.base.kit.crypto.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.base.kit.crypto.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.base.kit.crypto.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/ui/screen/card/dialog/config/ConfigConstants.kt:13 (+13 more)
    public static String decodeInPlace(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

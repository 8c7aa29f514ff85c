// Stand-in for the hidden-string decoder app.util.crypto.codec.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.crypto.codec.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.crypto.codec.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. ad/strategy/view/AdSlot2.kt:43 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

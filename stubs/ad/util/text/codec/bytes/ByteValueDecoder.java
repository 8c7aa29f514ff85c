// Stand-in for the hidden-string decoder ad.util.text.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package ad.util.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "ad.util.text.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. ad/strategy/core/view/AbsConsoleFragment.kt:34 (+13 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

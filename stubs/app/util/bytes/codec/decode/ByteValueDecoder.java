// Stand-in for the hidden-string decoder app.util.bytes.codec.decode.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.bytes.codec.decode;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.util.bytes.codec.decode.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/gold/lottery/animation/SharedElementTransition.kt:61 (+11 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.text.codec.bytes.values.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.bytes.values;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.text.codec.bytes.values.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. ad/dialog/fragment/EventConsumer.kt:29 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

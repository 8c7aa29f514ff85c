// Stand-in for the hidden-string decoder app.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/network/JsonConverter.kt:21 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.util.codec.text.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.codec.text.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.util.codec.text.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/config/sign/SignParams.kt:21 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

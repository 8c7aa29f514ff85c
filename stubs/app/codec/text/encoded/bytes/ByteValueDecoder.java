// Stand-in for the hidden-string decoder app.codec.text.encoded.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec.text.encoded.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.codec.text.encoded.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/cleaner/ResultNotifier.kt:13 (+16 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

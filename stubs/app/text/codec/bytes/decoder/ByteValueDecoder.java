// Stand-in for the hidden-string decoder app.text.codec.bytes.decoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.bytes.decoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.text.codec.bytes.decoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/scheduler/core/AdLoader.kt:34 (+13 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

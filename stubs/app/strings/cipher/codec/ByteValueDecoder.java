// Stand-in for the hidden-string decoder app.strings.cipher.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.cipher.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.strings.cipher.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/startup2/WeightedPicker.kt:32 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.util.text.codec.decoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec.decoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.util.text.codec.decoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/ui/button/FinishActivityListener.kt:12 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

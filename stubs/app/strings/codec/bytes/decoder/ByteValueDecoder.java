// Stand-in for the hidden-string decoder app.strings.codec.bytes.decoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.codec.bytes.decoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.strings.codec.bytes.decoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/props/console/ConsoleFragment2.kt:30 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

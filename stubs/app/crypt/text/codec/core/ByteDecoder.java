// Stand-in for the hidden-string decoder app.crypt.text.codec.core.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.crypt.text.codec.core;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.crypt.text.codec.core.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/model2/Record.kt:39 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

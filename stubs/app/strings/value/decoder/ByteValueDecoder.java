// Stand-in for the hidden-string decoder app.strings.value.decoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.value.decoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.strings.value.decoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/config/helper/ConfigHelper.kt:49 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

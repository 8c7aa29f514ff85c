// Stand-in for the hidden-string decoder app.strings.bytes.ByteStringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.bytes;

import hidden.text.HiddenText;

public final class ByteStringDecoder {
    private static final String NAME = "app.strings.bytes.ByteStringDecoder";

    private ByteStringDecoder() {
    }

    // e.g. net/syrovel/NetworkReceiver.kt:69 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

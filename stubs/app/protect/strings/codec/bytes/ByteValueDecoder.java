// Stand-in for the hidden-string decoder app.protect.strings.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.protect.strings.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.protect.strings.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/search/keys/ui/ProgressListener.kt:21 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

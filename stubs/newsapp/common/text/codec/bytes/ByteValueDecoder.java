// Stand-in for the hidden-string decoder newsapp.common.text.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package newsapp.common.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "newsapp.common.text.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/database2/WidgetDatabase.kt:22 (+10 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

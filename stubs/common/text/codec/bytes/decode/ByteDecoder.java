// Stand-in for the hidden-string decoder common.text.codec.bytes.decode.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text.codec.bytes.decode;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "common.text.codec.bytes.decode.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/widget2/HotWordsService.kt:41 (+13 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

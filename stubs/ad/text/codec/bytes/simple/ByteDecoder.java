// Stand-in for the hidden-string decoder ad.text.codec.bytes.simple.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package ad.text.codec.bytes.simple;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "ad.text.codec.bytes.simple.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. ad/strategy/view/TaskScheduler.kt:27 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.text.bytes.codec.impl.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.bytes.codec.impl;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.text.bytes.codec.impl.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/timeout/ViewEvent.kt:53 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder core.strings.codec.bytes.impl.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.strings.codec.bytes.impl;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "core.strings.codec.bytes.impl.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/mirorio/main/MainPageActivity.kt:16 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

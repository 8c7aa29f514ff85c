// Stand-in for the hidden-string decoder app.strings.decoder.bytes.core.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.decoder.bytes.core;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.strings.decoder.bytes.core.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/cache/StorageUtils.kt:13 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.codec.value.table.lookup.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec.value.table.lookup;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.codec.value.table.lookup.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/scan/DocumentScanner.kt:73 (+15 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

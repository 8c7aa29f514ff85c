// Stand-in for the hidden-string decoder app.guard.strings.codec.impl.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.guard.strings.codec.impl;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.guard.strings.codec.impl.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/scan/InstalledAppScanner.kt:20 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

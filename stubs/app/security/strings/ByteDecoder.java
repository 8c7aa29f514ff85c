// Stand-in for the hidden-string decoder app.security.strings.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.security.strings;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.security.strings.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/request/handler/ConsoleHost.kt:16 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.strings.decode.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.decode.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.strings.decode.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/ui/nav/tabs/ConsoleHost.kt:33 (+16 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

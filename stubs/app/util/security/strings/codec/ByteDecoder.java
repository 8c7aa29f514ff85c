// Stand-in for the hidden-string decoder app.util.security.strings.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.security.strings.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.security.strings.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/dialog/web/WebDialogFragment.kt:34 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.common.text.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.text;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.common.text.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/scenes/preinstall/detail/InstallClickListener.kt:17 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

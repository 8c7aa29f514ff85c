// Stand-in for the hidden-string decoder app.util.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.util.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/game/push/ui/ResultDialogFactory.kt:43 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

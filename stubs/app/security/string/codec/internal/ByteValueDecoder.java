// Stand-in for the hidden-string decoder app.security.string.codec.internal.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.security.string.codec.internal;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.security.string.codec.internal.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/award/dialog/AwardSuccessDialog.kt:61 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.support.text.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.text.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.support.text.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/redpacket/award/dialog/MoneyTaskDialog.kt:52 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

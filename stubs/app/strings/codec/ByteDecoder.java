// Stand-in for the hidden-string decoder app.strings.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.strings.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/redpacket/award/dialog/WithdrawFragment.kt:47 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

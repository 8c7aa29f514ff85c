// Stand-in for the hidden-string decoder app.common.strings.codec.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.strings.codec.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.common.strings.codec.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/award/dialog/RedPacketFragment.kt:30 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

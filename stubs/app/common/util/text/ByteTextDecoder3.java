// Stand-in for the hidden-string decoder app.common.util.text.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.util.text;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.common.util.text.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/award/dialog/RedPacketFragment.kt:69
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

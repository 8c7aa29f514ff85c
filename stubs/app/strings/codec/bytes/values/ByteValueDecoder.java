// Stand-in for the hidden-string decoder app.strings.codec.bytes.values.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.codec.bytes.values;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.strings.codec.bytes.values.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. lqd/ar/v/WxRegisterReceiver.kt:18 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.codec.bytes.core.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec.bytes.core;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.codec.bytes.core.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/lottery/ui/adapter/LotteryAwardAdapter.kt:29 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.text.decode.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.decode;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.text.decode.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/lifecycle/bridge/LiveDataObserver.kt:29 (+11 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.util.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/lifecycle/view/SdkInitCoroutine.kt:39 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

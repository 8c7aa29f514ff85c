// Stand-in for the hidden-string decoder app.text.codec.bytes.decode.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.bytes.decode;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.text.codec.bytes.decode.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/popup/result/listeners/PreSceneClickListener.kt:17 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

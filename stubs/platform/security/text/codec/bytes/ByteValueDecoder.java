// Stand-in for the hidden-string decoder platform.security.text.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package platform.security.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "platform.security.text.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/router/RouterActivity.kt:22 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

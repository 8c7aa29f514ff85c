// Stand-in for the hidden-string decoder base.crypto.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package base.crypto;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "base.crypto.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/download/WebViewController.kt:26 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

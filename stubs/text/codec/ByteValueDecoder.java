// Stand-in for the hidden-string decoder text.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package text.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "text.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/session/model/SessionViewModel.kt:38 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder core.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "core.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/news/cache/NewsLoadManager.kt:46 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

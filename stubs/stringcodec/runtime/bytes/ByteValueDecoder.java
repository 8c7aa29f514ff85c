// Stand-in for the hidden-string decoder stringcodec.runtime.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package stringcodec.runtime.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "stringcodec.runtime.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/news/fragment/NewsTtFragment.kt:32 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

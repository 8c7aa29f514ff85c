// Stand-in for the hidden-string decoder app.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/tab/news/NewsTabFragment.kt:12 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

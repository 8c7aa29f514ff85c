// Stand-in for the hidden-string decoder app.strings.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.strings.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/news/feed/ListDataObserver.java:50 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

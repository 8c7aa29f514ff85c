// Stand-in for the hidden-string decoder lib.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/feed/ListDataObserver.java:50 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

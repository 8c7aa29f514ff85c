// Stand-in for the hidden-string decoder app.text.codec.bytes.impl.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.bytes.impl;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.text.codec.bytes.impl.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ad/AdActivity.kt:48 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

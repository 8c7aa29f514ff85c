// Stand-in for the hidden-string decoder lib.crypto.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.crypto;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.crypto.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/download/WebViewController.kt:29 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

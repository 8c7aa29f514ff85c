// Stand-in for the hidden-string decoder app.util.crypto.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.crypto;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.util.crypto.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/popup/ui/StateRouter.kt:31 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

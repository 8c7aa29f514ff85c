// Stand-in for the hidden-string decoder support.security.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.security.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "support.security.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/cleaner/ResultNotifier.kt:18 (+12 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.support.strings.decode.core.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.strings.decode.core;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.support.strings.decode.core.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/cache/entry2/PageEntry.kt:25 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

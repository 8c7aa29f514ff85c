// Stand-in for the hidden-string decoder app.util.strings.cipher.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings.cipher;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "app.util.strings.cipher.StringCipher";

    private StringCipher() {
    }

    // e.g. app/event/NetworkMonitor.kt:34 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder codec.text.cipher.runtime.TextCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package codec.text.cipher.runtime;

import hidden.text.HiddenText;

public final class TextCipher {
    private static final String NAME = "codec.text.cipher.runtime.TextCipher";

    private TextCipher() {
    }

    // e.g. app/event/NetworkMonitor.kt:30 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

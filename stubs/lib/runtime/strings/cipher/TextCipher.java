// Stand-in for the hidden-string decoder lib.runtime.strings.cipher.TextCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.runtime.strings.cipher;

import hidden.text.HiddenText;

public final class TextCipher {
    private static final String NAME = "lib.runtime.strings.cipher.TextCipher";

    private TextCipher() {
    }

    // e.g. app/cache/entry2/PageEntry.kt:15 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

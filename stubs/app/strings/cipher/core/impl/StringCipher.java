// Stand-in for the hidden-string decoder app.strings.cipher.core.impl.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.cipher.core.impl;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "app.strings.cipher.core.impl.StringCipher";

    private StringCipher() {
    }

    // e.g. app/props/console/ConsoleFragment.kt:49 (+41 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

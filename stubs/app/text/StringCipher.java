// Stand-in for the hidden-string decoder app.text.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "app.text.StringCipher";

    private StringCipher() {
    }

    // e.g. app/core/globals/impl/AppInfoImpl.kt:25 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

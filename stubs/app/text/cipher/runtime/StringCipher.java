// Stand-in for the hidden-string decoder app.text.cipher.runtime.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.cipher.runtime;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "app.text.cipher.runtime.StringCipher";

    private StringCipher() {
    }

    // e.g. app/lifecycle/bridge/ResumeGuard.kt:21 (+10 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

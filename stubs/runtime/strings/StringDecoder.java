// Stand-in for the hidden-string decoder runtime.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package runtime.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "runtime.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/onboarding/BalanceFragment.kt:69 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

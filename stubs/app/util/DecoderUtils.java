// Stand-in for the hidden-string decoder app.util.DecoderUtils that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util;

import hidden.text.HiddenText;

public final class DecoderUtils {
    private static final String NAME = "app.util.DecoderUtils";

    private DecoderUtils() {
    }

    // e.g. app/onboarding/ResultFragmentFactory.kt:58
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

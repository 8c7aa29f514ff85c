// Stand-in for the hidden-string decoder shared.security.strings.codec.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.security.strings.codec;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "shared.security.strings.codec.TextDecoder";

    private TextDecoder() {
    }

    // e.g. lqd/startup/StartupInitializer.kt:33 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

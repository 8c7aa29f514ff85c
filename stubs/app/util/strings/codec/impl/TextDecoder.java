// Stand-in for the hidden-string decoder app.util.strings.codec.impl.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings.codec.impl;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.util.strings.codec.impl.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/ui/screen/card/dialog/config/ConfigConstants.kt:8 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

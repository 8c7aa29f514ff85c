// Stand-in for the hidden-string decoder app.text.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.text.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/popup/ui/ConsoleHost.kt:161 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

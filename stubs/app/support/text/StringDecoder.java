// Stand-in for the hidden-string decoder app.support.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.support.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ui/screen/SettingsScreenFactory.kt:19 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ui/text/ScalableTextView.kt:23 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

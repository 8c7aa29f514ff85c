// Stand-in for the hidden-string decoder stringguard.runtime.codec.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package stringguard.runtime.codec.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "stringguard.runtime.codec.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/init5/AppStarter.kt:35 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

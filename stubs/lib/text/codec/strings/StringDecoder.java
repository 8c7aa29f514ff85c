// Stand-in for the hidden-string decoder lib.text.codec.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.text.codec.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. oOO0O0o0/oO0OoO00/o0oo00oO/o0oo00oO/settings/more/MoreNewsFragment.kt:45 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

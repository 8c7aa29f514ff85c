// Stand-in for the hidden-string decoder core.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "core.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/scenes/preinstall/detail/PreInstallFragment.kt:24 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

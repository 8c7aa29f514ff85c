// Stand-in for the hidden-string decoder common.security.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.security.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "common.security.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/request/handler/ConsoleHost.kt:24 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder common.strings.decode.util.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.strings.decode.util;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "common.strings.decode.util.StringDecoder";

    private StringDecoder() {
    }

    // e.g. ad/strategy/view/TaskScheduler.kt:26 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

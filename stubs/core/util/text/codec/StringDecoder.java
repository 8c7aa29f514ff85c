// Stand-in for the hidden-string decoder core.util.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "core.util.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/cash/progress/ui/CloseCountDownTimer.kt:16 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder guard.text.codec.core.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.text.codec.core;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "guard.text.codec.core.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/lottery/ui/adapter/LotteryAwardAdapter.kt:33 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

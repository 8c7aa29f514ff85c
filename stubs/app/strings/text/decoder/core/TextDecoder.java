// Stand-in for the hidden-string decoder app.strings.text.decoder.core.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.text.decoder.core;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.strings.text.decoder.core.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/lottery/reward/ui/listener/LotteryDialFragment.kt:155 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

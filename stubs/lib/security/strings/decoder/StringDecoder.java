// Stand-in for the hidden-string decoder lib.security.strings.decoder.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.security.strings.decoder;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.security.strings.decoder.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/lottery/reward/ui/listener/IntentClickListener.kt:14 (+10 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

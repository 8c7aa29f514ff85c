// Stand-in for the hidden-string decoder security.text.decoder.core.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package security.text.decoder.core;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "security.text.decoder.core.StringDecoder";

    private StringDecoder() {
    }

    // e.g. ad/dialog/fragment/EventConsumer.kt:19 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

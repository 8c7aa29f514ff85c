// Stand-in for the hidden-string decoder shared.text.codec.impl.KeyedStringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.text.codec.impl;

import hidden.text.HiddenText;

public final class KeyedStringDecoder {
    private static final String NAME = "shared.text.codec.impl.KeyedStringDecoder";

    private KeyedStringDecoder() {
    }

    // e.g. app/phrase/providers/PhraseProviders.kt:14 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder shared.core.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.core.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "shared.core.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/phrase/module/data/repository/GetPhraseData.kt:19 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

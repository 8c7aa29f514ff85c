// Stand-in for the hidden-string decoder app.common.codec.text.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.codec.text.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.common.codec.text.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/phrase/module/data/repository/GetPhraseData.kt:17 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.util.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/database/PhraseDatabase_Impl.java:31 (+63 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

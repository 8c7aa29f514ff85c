// Stand-in for the hidden-string decoder app.support.strings.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.strings;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.support.strings.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/dialog/listeners/ListenerConstants.kt:8 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.codec.InPlaceDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec;

import hidden.text.HiddenText;

public final class InPlaceDecoder {
    private static final String NAME = "app.codec.InPlaceDecoder";

    private InPlaceDecoder() {
    }

    // e.g. net/syrovel/NetworkReceiver.kt:218
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

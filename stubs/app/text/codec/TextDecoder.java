// Stand-in for the hidden-string decoder app.text.codec.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.text.codec.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/ads/pool/JobHandle.kt:53
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

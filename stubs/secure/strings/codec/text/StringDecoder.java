// Stand-in for the hidden-string decoder secure.strings.codec.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package secure.strings.codec.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "secure.strings.codec.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. ad/strategy/view/AdSlot2.kt:31 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

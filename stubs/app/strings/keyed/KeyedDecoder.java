// Stand-in for the hidden-string decoder app.strings.keyed.KeyedDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.keyed;

import hidden.text.HiddenText;

public final class KeyedDecoder {
    private static final String NAME = "app.strings.keyed.KeyedDecoder";

    private KeyedDecoder() {
    }

    // e.g. net/syrovel/NetworkReceiver.kt:222 (+5 more)
    public static String decode(byte[] bytes, int index, byte[] bytes2, java.nio.charset.Charset charset) {
        return HiddenText.token(NAME, bytes, index);
    }
}

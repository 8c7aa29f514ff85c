// Stand-in for the hidden-string decoder guard.text.runtime.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.text.runtime.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "guard.text.runtime.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/sync/util/StringHelper.kt:14 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

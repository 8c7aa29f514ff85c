// Stand-in for the hidden-string decoder textguard.runtime.strings.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package textguard.runtime.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "textguard.runtime.strings.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/model2/Record.kt:38 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder lib.protect.strings.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.protect.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.protect.strings.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/search/keys/ui/ProgressListener.kt:28
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

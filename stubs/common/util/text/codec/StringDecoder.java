// Stand-in for the hidden-string decoder common.util.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "common.util.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ui/screen/card/dialog/config/ConfigConstants.kt:55 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

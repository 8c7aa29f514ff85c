// Stand-in for the hidden-string decoder secure.strings.runtime.decoder.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package secure.strings.runtime.decoder;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "secure.strings.runtime.decoder.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/config/helper/LoadConfigTask.kt:19 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder lib.text.strings.decoder.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.strings.decoder;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.text.strings.decoder.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/startup2/WeightedPicker.kt:64 (+3 more)
    public static String StringDecoder(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

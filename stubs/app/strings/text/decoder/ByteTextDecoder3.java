// Stand-in for the hidden-string decoder app.strings.text.decoder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.text.decoder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.strings.text.decoder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/config/helper/ConfigHelper.kt:61 (+1 more)
    public static String decode(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

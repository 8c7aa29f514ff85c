// Stand-in for the hidden-string decoder app.strings.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.strings.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. ads/cpu/feed/SdkInitializer.kt:56
    public static String decodeText(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.strings.builder.codec.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.builder.codec;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.strings.builder.codec.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/startup2/WeightedPicker.kt:65
    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.strings.builder.BuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.builder;

import hidden.text.HiddenText;

public final class BuilderDecoder {
    private static final String NAME = "app.strings.builder.BuilderDecoder";

    private BuilderDecoder() {
    }

    // e.g. app/launch/internal/IntPair.kt:8
    public static String build(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.crypt.builder.codec.core.BuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.crypt.builder.codec.core;

import hidden.text.HiddenText;

public final class BuilderDecoder {
    private static final String NAME = "app.crypt.builder.codec.core.BuilderDecoder";

    private BuilderDecoder() {
    }

    // e.g. app/model2/Record.kt:48
    public static String decodeInto(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.util.strings.codec.StringBuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings.codec;

import hidden.text.HiddenText;

public final class StringBuilderDecoder {
    private static final String NAME = "app.util.strings.codec.StringBuilderDecoder";

    private StringBuilderDecoder() {
    }

    // e.g. app/phrase/settings/PageConfig.kt:34
    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

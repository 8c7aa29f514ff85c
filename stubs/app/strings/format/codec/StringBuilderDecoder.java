// Stand-in for the hidden-string decoder app.strings.format.codec.StringBuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.format.codec;

import hidden.text.HiddenText;

public final class StringBuilderDecoder {
    private static final String NAME = "app.strings.format.codec.StringBuilderDecoder";

    private StringBuilderDecoder() {
    }

    // e.g. app/ui/nav/tabs/ConsoleHost.kt:149
    public static String append(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

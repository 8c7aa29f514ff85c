// Stand-in for the hidden-string decoder app.text.builder.support.StringBuilderSupport that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.builder.support;

import hidden.text.HiddenText;

public final class StringBuilderSupport {
    private static final String NAME = "app.text.builder.support.StringBuilderSupport";

    private StringBuilderSupport() {
    }

    // e.g. app/ad/AdActivity.kt:47
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.strings.builder.helpers.DecodedAppender that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.builder.helpers;

import hidden.text.HiddenText;

public final class DecodedAppender {
    private static final String NAME = "app.strings.builder.helpers.DecodedAppender";

    private DecodedAppender() {
    }

    // e.g. app/props/console/RelativeTimeFormatter.kt:22
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

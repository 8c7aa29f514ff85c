// Stand-in for the hidden-string decoder app.text.builder.strings.StringAppender that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.builder.strings;

import hidden.text.HiddenText;

public final class StringAppender {
    private static final String NAME = "app.text.builder.strings.StringAppender";

    private StringAppender() {
    }

    // e.g. app/ads/sdk/baidu/cpu/ConsoleHost.kt:176
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

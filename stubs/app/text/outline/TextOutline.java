// Stand-in for the hidden-string decoder app.text.outline.TextOutline that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.outline;

import hidden.text.HiddenText;

public final class TextOutline {
    private static final String NAME = "app.text.outline.TextOutline";

    private TextOutline() {
    }

    // e.g. app/popup/ui/ConsoleHost.kt:151
    public static String finish(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/popup/ui/ConsoleHost.kt:263
    public static StringBuilder start(Object value, char separator) {
        return new StringBuilder().append(value).append(separator);
    }
}

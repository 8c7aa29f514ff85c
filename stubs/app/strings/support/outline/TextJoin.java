// Stand-in for the hidden-string decoder app.strings.support.outline.TextJoin that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.support.outline;

import hidden.text.HiddenText;

public final class TextJoin {
    private static final String NAME = "app.strings.support.outline.TextJoin";

    private TextJoin() {
    }

    // e.g. app/props/console/ConsoleFragment.kt:246
    public static String appendAndFinish(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/props/console/ConsoleFragment.kt:238 (+6 more)
    public static String appendField(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/props/console/ConsoleFragment.kt:185 (+9 more)
    public static String appendSegment(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/props/console/ConsoleFragment.kt:188 (+2 more)
    public static String finish(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/props/console/ConsoleFragment.kt:132
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    // e.g. app/props/console/ConsoleFragment.kt:75
    public static String closeWith(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}

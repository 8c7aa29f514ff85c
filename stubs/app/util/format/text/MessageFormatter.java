// Stand-in for the hidden-string decoder app.util.format.text.MessageFormatter that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.format.text;

import hidden.text.HiddenText;

public final class MessageFormatter {
    private static final String NAME = "app.util.format.text.MessageFormatter";

    private MessageFormatter() {
    }

    // e.g. news/databinding/NewsDataBinderMapper.java:136 (+10 more)
    public static String describeMismatch(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. news/databinding/NewsDataBinderMapper.java:154 (+6 more)
    public static String describeMismatchAlt(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder app.util.format.message.MessageFormatter that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.format.message;

import hidden.text.HiddenText;

public final class MessageFormatter {
    private static final String NAME = "app.util.format.message.MessageFormatter";

    private MessageFormatter() {
    }

    // e.g. app/binding/LayoutDataBinderMapper.java:144 (+9 more)
    public static String describe(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/binding/LayoutDataBinderMapper.java:160 (+6 more)
    public static String explain(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder app.util.text.MessageBuilder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text;

import hidden.text.HiddenText;

public final class MessageBuilder {
    private static final String NAME = "app.util.text.MessageBuilder";

    private MessageBuilder() {
    }

    // e.g. app/game/push/ui/ResultDialogFactory.kt:90
    public static String finish(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/game/push/ui/ResultDialogFactory.kt:89
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }
}

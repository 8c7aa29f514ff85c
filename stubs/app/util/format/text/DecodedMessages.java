// Stand-in for the hidden-string decoder app.util.format.text.DecodedMessages that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.format.text;

import hidden.text.HiddenText;

public final class DecodedMessages {
    private static final String NAME = "app.util.format.text.DecodedMessages";

    private DecodedMessages() {
    }

    // e.g. app/screen/lifecycle/ApiNativeBinderRegistry.java:80 (+2 more)
    public static String concatDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/screen/lifecycle/ApiNativeBinderRegistry.java:98
    public static String joinDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

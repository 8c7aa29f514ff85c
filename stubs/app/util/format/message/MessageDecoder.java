// Stand-in for the hidden-string decoder app.util.format.message.MessageDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.format.message;

import hidden.text.HiddenText;

public final class MessageDecoder {
    private static final String NAME = "app.util.format.message.MessageDecoder";

    private MessageDecoder() {
    }

    // e.g. app/route/WebDataBinderMapper.java:101 (+2 more)
    public static String decodeAppend(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/route/WebDataBinderMapper.java:106
    public static String decodeConcat(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

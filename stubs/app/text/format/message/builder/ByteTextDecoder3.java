// Stand-in for the hidden-string decoder app.text.format.message.builder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.format.message.builder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.text.format.message.builder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/startup2/DataBinderMapperImpl.java:74 (+1 more)
    public static String buildError(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/startup2/DataBinderMapperImpl.java:80 (+1 more)
    public static String buildMessage(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

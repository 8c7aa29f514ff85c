// Stand-in for the hidden-string decoder app.text.builder.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.builder.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.text.builder.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/timeout/ViewEvent.kt:24 (+2 more)
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/timeout/ViewEvent.kt:36 (+2 more)
    public static String buildDecoded(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

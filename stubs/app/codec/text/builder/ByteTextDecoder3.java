// Stand-in for the hidden-string decoder app.codec.text.builder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec.text.builder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.codec.text.builder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/scan/DocumentScanner.kt:229
    public static String appendTo(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/scan/DocumentScanner.kt:333
    public static String decodeWith(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

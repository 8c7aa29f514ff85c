// Stand-in for the hidden-string decoder app.text.builder.helper.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.builder.helper;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.text.builder.helper.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/scheduler/core/AdLoader.kt:204
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder app.util.strings.builder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings.builder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.util.strings.builder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. ad/dialog/fragment/AdDialogFragment.kt:137
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

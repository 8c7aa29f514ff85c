// Stand-in for the hidden-string decoder app.text.format.builder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.format.builder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.text.format.builder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/popup/result/listeners/ScenesPreFragment.kt:81
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/popup/result/listeners/ScenesPreFragment.kt:79
    public static String combine(String first, String second) {
        return first + second;
    }
}

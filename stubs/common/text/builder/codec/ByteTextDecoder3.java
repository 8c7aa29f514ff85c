// Stand-in for the hidden-string decoder common.text.builder.codec.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text.builder.codec;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "common.text.builder.codec.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/ads/webdraw/WebDrawActivity.kt:106 (+1 more)
    public static String appendNumber(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/ads/webdraw/WebDrawActivity.kt:94 (+1 more)
    public static String appendText(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

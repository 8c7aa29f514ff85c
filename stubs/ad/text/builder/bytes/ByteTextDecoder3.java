// Stand-in for the hidden-string decoder ad.text.builder.bytes.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package ad.text.builder.bytes;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "ad.text.builder.bytes.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. ad/strategy/view/TaskScheduler.kt:119
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. ad/strategy/view/TaskScheduler.kt:126
    public static String appendTo(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. ad/strategy/view/TaskScheduler.kt:78 (+2 more)
    public static String decode(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. ad/strategy/view/TaskScheduler.kt:131
    public static String decodeBuilder(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

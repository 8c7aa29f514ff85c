// Stand-in for the hidden-string decoder app.util.string.codec.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.string.codec;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.util.string.codec.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/scratch/binder/ScratchDataBinderMapper.java:116
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/scratch/binder/ScratchDataBinderMapper.java:123
    public static String joinDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

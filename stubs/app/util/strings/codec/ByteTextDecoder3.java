// Stand-in for the hidden-string decoder app.util.strings.codec.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings.codec;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.util.strings.codec.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/binding/h5/H5DataBinderMapper.java:79
    public static String decodeInto(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder app.support.text.format.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.text.format;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.support.text.format.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/libcommon/databinding/LibCommonDataBinderMapper.java:235 (+11 more)
    public static String appendMismatch(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/libcommon/databinding/LibCommonDataBinderMapper.java:228 (+14 more)
    public static String describeMismatch(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

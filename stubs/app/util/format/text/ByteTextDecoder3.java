// Stand-in for the hidden-string decoder app.util.format.text.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.format.text;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.util.format.text.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/modules/open/DataBinderMapperImpl.java:124 (+5 more)
    public static String describeMismatch(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/modules/open/DataBinderMapperImpl.java:130 (+5 more)
    public static String describeMismatchAlt(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder o0o00000.text.codec.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package o0o00000.text.codec.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "o0o00000.text.codec.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/news/databinding/NewsDataBinderMapper.java:76 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

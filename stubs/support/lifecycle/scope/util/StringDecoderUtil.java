// Stand-in for the hidden-string decoder support.lifecycle.scope.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.lifecycle.scope.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "support.lifecycle.scope.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/startup2/DataBinderMapperImpl.java:55 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

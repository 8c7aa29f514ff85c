// Stand-in for the hidden-string decoder androidx.support.strings.codec.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package androidx.support.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "androidx.support.strings.codec.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/database2/WidgetDatabase.kt:30 (+11 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

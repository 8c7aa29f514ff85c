// Stand-in for the hidden-string decoder app.cache.xlog.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.cache.xlog;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "app.cache.xlog.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/trigger/limit/daily/DailyLimitTrigger.kt:56
    public static String decodeInto(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/trigger/limit/daily/DailyLimitTrigger.kt:66 (+2 more)
    public static String decodeToString(byte[] bytes, int index, byte[] bytes2, java.nio.charset.Charset charset) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.cache.xlog.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.cache.xlog;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.cache.xlog.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/trigger/limit/daily/DailyLimitTrigger.kt:46 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }

    // e.g. app/trigger/limit/state/LimitRepository.kt:26
    public static String loadString() {
        return HiddenText.named(NAME, "loadString");
    }
}

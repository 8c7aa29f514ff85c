// Stand-in for the hidden-string decoder app.cache.xlog.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.cache.xlog;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.cache.xlog.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/trigger/limit/daily/DailyLimitTrigger.kt:54
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

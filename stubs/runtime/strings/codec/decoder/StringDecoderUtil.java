// Stand-in for the hidden-string decoder runtime.strings.codec.decoder.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package runtime.strings.codec.decoder;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "runtime.strings.codec.decoder.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/news/appwidget/hot/worker/HotNewsWorker.kt:21
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

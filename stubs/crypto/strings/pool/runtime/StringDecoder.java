// Stand-in for the hidden-string decoder crypto.strings.pool.runtime.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package crypto.strings.pool.runtime;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "crypto.strings.pool.runtime.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/appwidget/hot/worker/HotTimeWorker.kt:18 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

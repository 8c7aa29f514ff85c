// Stand-in for the hidden-string decoder app.util.codec.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.codec.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.codec.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/news/appwidget/hot/worker/HotNewsWorker.kt:20
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

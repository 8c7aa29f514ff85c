// Stand-in for the hidden-string decoder app.strings.text.codec.ByteTextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.text.codec;

import hidden.text.HiddenText;

public final class ByteTextDecoder {
    private static final String NAME = "app.strings.text.codec.ByteTextDecoder";

    private ByteTextDecoder() {
    }

    // e.g. app/news/appwidget/hot/worker/HotTimeWorker.kt:39
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

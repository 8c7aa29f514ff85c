// Stand-in for the hidden-string decoder app.util.codec.strings.runtime.decoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.codec.strings.runtime.decoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.util.codec.strings.runtime.decoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/news/scale/ui/ReportClickListener.kt:17
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder common.text.codec.decoder.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text.codec.decoder;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "common.text.codec.decoder.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/scale/ui/ReportClickListener.kt:19 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

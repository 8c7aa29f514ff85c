// Stand-in for the hidden-string decoder runtime.strings.codec.support.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package runtime.strings.codec.support;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "runtime.strings.codec.support.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/config/core/ReportEvent.kt:17 (+12 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

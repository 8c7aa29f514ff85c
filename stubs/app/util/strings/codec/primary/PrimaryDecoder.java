// Stand-in for the hidden-string decoder app.util.strings.codec.primary.PrimaryDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.strings.codec.primary;

import hidden.text.HiddenText;

public final class PrimaryDecoder {
    private static final String NAME = "app.util.strings.codec.primary.PrimaryDecoder";

    private PrimaryDecoder() {
    }

    // e.g. app/main/data/remote/network/interceptor/ResponseInterceptor.kt:52 (+15 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder guard.strings.codec.secondary.SecondaryDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package guard.strings.codec.secondary;

import hidden.text.HiddenText;

public final class SecondaryDecoder {
    private static final String NAME = "guard.strings.codec.secondary.SecondaryDecoder";

    private SecondaryDecoder() {
    }

    // e.g. app/main/data/remote/network/interceptor/ResponseInterceptor.kt:51 (+17 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/proxy/http/model/impl/AppConfigImpl.kt:48 (+18 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

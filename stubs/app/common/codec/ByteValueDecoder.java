// Stand-in for the hidden-string decoder app.common.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.common.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/proxy/http/model/impl/AppConfigImpl.kt:49 (+18 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

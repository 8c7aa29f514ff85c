// Stand-in for the hidden-string decoder app.text.decode.codec.bytes.ByteTextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.decode.codec.bytes;

import hidden.text.HiddenText;

public final class ByteTextDecoder {
    private static final String NAME = "app.text.decode.codec.bytes.ByteTextDecoder";

    private ByteTextDecoder() {
    }

    // e.g. app/startup2/DataBinderMapperImpl.java:83 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

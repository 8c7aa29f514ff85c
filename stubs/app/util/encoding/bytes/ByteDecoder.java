// Stand-in for the hidden-string decoder app.util.encoding.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.encoding.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.encoding.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/modules/open/DataBinderMapperImpl.java:105 (+11 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

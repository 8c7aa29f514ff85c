// Stand-in for the hidden-string decoder core.util.codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.util.codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "core.util.codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/database3/JunkDatabase_Impl.java:41 (+34 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

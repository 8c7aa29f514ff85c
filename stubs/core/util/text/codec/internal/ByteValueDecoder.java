// Stand-in for the hidden-string decoder core.util.text.codec.internal.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.util.text.codec.internal;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "core.util.text.codec.internal.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/database2/WidgetDatabase_Impl.java:59 (+11 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder text.codec.bytes.core.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package text.codec.bytes.core;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "text.codec.bytes.core.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/report/device/ReportLogger.kt:20 (+11 more)
    public static String decrypt(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder text.builder.core.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package text.builder.core;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "text.builder.core.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/report/device/ReportLogger.kt:19
    public static String appendDecrypted(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

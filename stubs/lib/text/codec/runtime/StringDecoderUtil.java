// Stand-in for the hidden-string decoder lib.text.codec.runtime.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec.runtime;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "lib.text.codec.runtime.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/scheduler/core/JobScheduler2.kt:17 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

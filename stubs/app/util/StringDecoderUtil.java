// Stand-in for the hidden-string decoder app.util.StringDecoderUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util;

import hidden.text.HiddenText;

public final class StringDecoderUtil {
    private static final String NAME = "app.util.StringDecoderUtil";

    private StringDecoderUtil() {
    }

    // e.g. app/battery/lifecycle/LifecycleStateConsumer.kt:14 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

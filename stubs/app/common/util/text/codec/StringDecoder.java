// Stand-in for the hidden-string decoder app.common.util.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.common.util.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ui/fragment/ResultFragmentFactory.kt:86
    public static String decodeInPlace(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }

    // e.g. app/ui/fragment/ResultFragmentFactory.kt:84
    public static String eventName() {
        return HiddenText.named(NAME, "eventName");
    }
}

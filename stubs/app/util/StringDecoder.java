// Stand-in for the hidden-string decoder app.util.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.util.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/tab/container/BaseTabContainerFragment.kt:47 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

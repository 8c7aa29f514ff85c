// Stand-in for the hidden-string decoder protect.runtime.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package protect.runtime.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "protect.runtime.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/lifecycle/tracker/ActivityLifecycleTracker.kt:78 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

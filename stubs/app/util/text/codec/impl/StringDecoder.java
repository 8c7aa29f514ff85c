// Stand-in for the hidden-string decoder app.util.text.codec.impl.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec.impl;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.util.text.codec.impl.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/screen/lifecycle/ApiNativeBinderRegistry.java:72 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

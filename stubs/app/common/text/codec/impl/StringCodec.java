// Stand-in for the hidden-string decoder app.common.text.codec.impl.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.common.text.codec.impl;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "app.common.text.codec.impl.StringCodec";

    private StringCodec() {
    }

    // e.g. app/cache/photo/PhotoCache.kt:35
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

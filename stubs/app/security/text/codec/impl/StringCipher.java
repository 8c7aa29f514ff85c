// Stand-in for the hidden-string decoder app.security.text.codec.impl.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.security.text.codec.impl;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "app.security.text.codec.impl.StringCipher";

    private StringCipher() {
    }

    // e.g. app/binding/h5/banner/BannerPlacer.kt:44 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

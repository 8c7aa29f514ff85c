// Stand-in for the hidden-string decoder com.support.util.text.crypt.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.support.util.text.crypt;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "com.support.util.text.crypt.StringCodec";

    private StringCodec() {
    }

    // e.g. app/launch2/StartupStateHandler.kt:16 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.encrypt.runtime.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.encrypt.runtime.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "com.encrypt.runtime.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/scenes/task/ScenesTaskFragment.kt:51 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

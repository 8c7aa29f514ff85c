// Stand-in for the hidden-string decoder com.strings.codec.core.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.strings.codec.core;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "com.strings.codec.core.StringCodec";

    private StringCodec() {
    }

    // e.g. com/tz/scenes/impl/manager/trigger/bat/BatEnv.kt:25 (+7 more)
    public static String decode(byte[] bytes, int index, byte[] bytes2, java.nio.charset.Charset charset) {
        return HiddenText.token(NAME, bytes, index);
    }
}

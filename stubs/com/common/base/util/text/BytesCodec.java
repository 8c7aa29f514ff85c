// Stand-in for the hidden-string decoder com.common.base.util.text.BytesCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.base.util.text;

import hidden.text.HiddenText;

public final class BytesCodec {
    private static final String NAME = "com.common.base.util.text.BytesCodec";

    private BytesCodec() {
    }

    // e.g. com/tz/scenes/impl/manager/trigger/bat/BatEnv.kt:22
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder com.toolkit.text.codec.bytes.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.toolkit.text.codec.bytes;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "com.toolkit.text.codec.bytes.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. oOO0O0o0/oO0OoO00/o0oo00oO/o0oo00oO/settings/more/MoreNewsFragment.kt:18 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

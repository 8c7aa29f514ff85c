// Stand-in for the hidden-string decoder lib.text.codec.impl.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec.impl;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "lib.text.codec.impl.StringCodec";

    private StringCodec() {
    }

    // e.g. com/dn/cxs/dragonking/App.kt:100 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

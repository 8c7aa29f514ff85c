// Stand-in for the hidden-string decoder textcodec.core.xor.impl.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package textcodec.core.xor.impl;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "textcodec.core.xor.impl.StringCodec";

    private StringCodec() {
    }

    // e.g. app/game/push/ui/PlaqueAdFragment.kt:50 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

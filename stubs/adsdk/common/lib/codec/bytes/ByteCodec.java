// Stand-in for the hidden-string decoder adsdk.common.lib.codec.bytes.ByteCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package adsdk.common.lib.codec.bytes;

import hidden.text.HiddenText;

public final class ByteCodec {
    private static final String NAME = "adsdk.common.lib.codec.bytes.ByteCodec";

    private ByteCodec() {
    }

    // e.g. app/game/push/ui/PlaqueAdFragment.kt:111 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder shared.text.codec.TextCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.text.codec;

import hidden.text.HiddenText;

public final class TextCodec {
    private static final String NAME = "shared.text.codec.TextCodec";

    private TextCodec() {
    }

    // e.g. app/ads/feed/nativead/entry/AdEntry.kt:61 (+10 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

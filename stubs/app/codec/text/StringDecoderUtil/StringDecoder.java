// Stand-in for the hidden-string decoder app.codec.text.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.codec.text.StringDecoderUtil;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.codec.text.StringDecoderUtil.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/launch/FragmentHostActivity.kt:28 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

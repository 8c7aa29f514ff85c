// Stand-in for the hidden-string decoder base.text.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package base.text.StringDecoderUtil;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "base.text.StringDecoderUtil.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/lifecycle/bridge/LiveDataObserver.kt:22 (+10 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

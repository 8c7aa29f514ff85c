// Stand-in for the hidden-string decoder core.util.text.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package core.util.text.StringDecoderUtil;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "core.util.text.StringDecoderUtil.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/adapter/NewsContainerAdapter.kt:64
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

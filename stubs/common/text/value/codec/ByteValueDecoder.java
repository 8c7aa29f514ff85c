// Stand-in for the hidden-string decoder common.text.value.codec.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text.value.codec;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "common.text.value.codec.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/ads/webdraw/WebDrawActivity.kt:110 (+1 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

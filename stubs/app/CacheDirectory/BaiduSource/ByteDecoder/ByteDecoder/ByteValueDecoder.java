// Stand-in for the hidden-string decoder app.CacheDirectory.BaiduSource.ByteDecoder.ByteDecoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.CacheDirectory.BaiduSource.ByteDecoder.ByteDecoder;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.CacheDirectory.BaiduSource.ByteDecoder.ByteDecoder.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/launch/internal/ForwardingDelegate.kt:16
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder codec.bytes.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package codec.bytes;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "codec.bytes.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/news/baidu/BaiduNewsSource.kt:32 (+29 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

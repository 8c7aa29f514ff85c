// Stand-in for the hidden-string decoder lib.text.codec.decode.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.codec.decode;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "lib.text.codec.decode.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/ads/sdk/baidu/cpu/ConsoleHost.kt:22 (+16 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

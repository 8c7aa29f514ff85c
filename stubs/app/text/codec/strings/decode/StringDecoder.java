// Stand-in for the hidden-string decoder app.text.codec.strings.decode.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.strings.decode;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.text.codec.strings.decode.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ads/sdk/baidu/cpu/ConsoleHost.kt:33 (+27 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

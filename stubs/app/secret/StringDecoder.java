// Stand-in for the hidden-string decoder app.secret.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.secret;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.secret.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/baidu/BaiduNewsSource.kt:33 (+20 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.strings.codec.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.codec;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "app.strings.codec.StringCipher";

    private StringCipher() {
    }

    // e.g. app/news/baidu/BaiduCpuNewsLoader.kt:27 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

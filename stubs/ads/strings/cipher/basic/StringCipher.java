// Stand-in for the hidden-string decoder ads.strings.cipher.basic.StringCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package ads.strings.cipher.basic;

import hidden.text.HiddenText;

public final class StringCipher {
    private static final String NAME = "ads.strings.cipher.basic.StringCipher";

    private StringCipher() {
    }

    // e.g. ads/view/nativead/ConsoleHost.kt:20 (+15 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

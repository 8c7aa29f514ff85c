// Stand-in for the hidden-string decoder app.text.codec.strings.cipher.CipherStrings that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.strings.cipher;

import hidden.text.HiddenText;

public final class CipherStrings {
    private static final String NAME = "app.text.codec.strings.cipher.CipherStrings";

    private CipherStrings() {
    }

    // e.g. app/reward/dialog/action/PanelHost.kt:94 (+3 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.protect.strings.codec.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.protect.strings.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.protect.strings.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/settings/fragment/SettingsFragment.kt:24 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder vendor.text.codec.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package vendor.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "vendor.text.codec.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/reward/dialog/action/PanelHost.kt:52 (+10 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

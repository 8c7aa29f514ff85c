// Stand-in for the hidden-string decoder support.text.codec.strings.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.text.codec.strings;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "support.text.codec.strings.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/redpacket/award/dialog/AwardDialogFragment.kt:67 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

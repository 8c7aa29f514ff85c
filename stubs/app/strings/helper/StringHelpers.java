// Stand-in for the hidden-string decoder app.strings.helper.StringHelpers that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.helper;

import hidden.text.HiddenText;

public final class StringHelpers {
    private static final String NAME = "app.strings.helper.StringHelpers";

    private StringHelpers() {
    }

    // e.g. app/redpacket/award/dialog/WithdrawFragment.kt:54
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/redpacket/award/dialog/WithdrawFragment.kt:55 (+1 more)
    public static String appendDecodedToString(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

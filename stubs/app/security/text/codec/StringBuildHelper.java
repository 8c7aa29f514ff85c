// Stand-in for the hidden-string decoder app.security.text.codec.StringBuildHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.security.text.codec;

import hidden.text.HiddenText;

public final class StringBuildHelper {
    private static final String NAME = "app.security.text.codec.StringBuildHelper";

    private StringBuildHelper() {
    }

    // e.g. app/award/dialog/AwardSuccessDialog.kt:136
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

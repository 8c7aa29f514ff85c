// Stand-in for the hidden-string decoder app.util.format.span.TextHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.format.span;

import hidden.text.HiddenText;

public final class TextHelper {
    private static final String NAME = "app.util.format.span.TextHelper";

    private TextHelper() {
    }

    // e.g. app/redpacket/award/dialog/AwardDialogFragment.kt:237
    public static String concatDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/redpacket/award/dialog/AwardDialogFragment.kt:216
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }
}

// Stand-in for the hidden-string decoder app.support.span.helper.SpanHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.span.helper;

import hidden.text.HiddenText;

public final class SpanHelper {
    private static final String NAME = "app.support.span.helper.SpanHelper";

    private SpanHelper() {
    }

    // e.g. app/redpacket/award/dialog/MoneyTaskDialog.kt:85
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/redpacket/award/dialog/MoneyTaskDialog.kt:111
    public static String buildDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/redpacket/award/dialog/MoneyTaskDialog.kt:71
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }
}

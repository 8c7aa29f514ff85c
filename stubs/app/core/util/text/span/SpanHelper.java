// Stand-in for the hidden-string decoder app.core.util.text.span.SpanHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.core.util.text.span;

import hidden.text.HiddenText;

public final class SpanHelper {
    private static final String NAME = "app.core.util.text.span.SpanHelper";

    private SpanHelper() {
    }

    // e.g. app/phrase/viewmodel/BalanceTextObserver.kt:71
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/phrase/viewmodel/BalanceTextObserver.kt:72
    public static String appendDecodedToString(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/phrase/viewmodel/BalanceTextObserver.kt:32
    public static void applyColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }

    // e.g. app/phrase/viewmodel/BalanceTextObserver.kt:33
    public static void applyStyleSpan(int style, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.StyleSpan(style), start, end, flags);
    }
}

// Stand-in for the hidden-string decoder com.support.text.span.TextHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.support.text.span;

import hidden.text.HiddenText;

public final class TextHelper {
    private static final String NAME = "com.support.text.span.TextHelper";

    private TextHelper() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/ApkUselessCheck.kt:48
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/ApkUselessCheck.kt:49
    public static String appendDecodedAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/ApkUselessCheck.kt:61
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }
}

// Stand-in for the hidden-string decoder com.common.ui.span.SpanUtil that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.ui.span;

import hidden.text.HiddenText;

public final class SpanUtil {
    private static final String NAME = "com.common.ui.span.SpanUtil";

    private SpanUtil() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:89
    public static String appendDecodedPrefix(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:113
    public static String appendPrefixedValue(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:90 (+1 more)
    public static String finishWithSuffix(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:102
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:103
    public static void setStyleSpan(int style, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.StyleSpan(style), start, end, flags);
    }
}

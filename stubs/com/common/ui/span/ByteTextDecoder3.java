// Stand-in for the string helper com.common.ui.span.ByteTextDecoder3 that the code calls next to the hidden-string decoders.
// Only the members the code calls; none of them decodes anything.
package com.common.ui.span;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "com.common.ui.span.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/RechargeOutPopupScenes.kt:37
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/RechargeOutPopupScenes.kt:53
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }
}

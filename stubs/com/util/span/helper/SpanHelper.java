// Stand-in for the string helper com.util.span.helper.SpanHelper that the code calls next to the hidden-string decoders.
// Only the members the code calls; none of them decodes anything.
package com.util.span.helper;

import hidden.text.HiddenText;

public final class SpanHelper {
    private static final String NAME = "com.util.span.helper.SpanHelper";

    private SpanHelper() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/AppInstallPopupScenes.kt:51
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }
}

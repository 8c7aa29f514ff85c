// Stand-in for the hidden-string decoder com.runtime.helpers.shared.core.CodeHelpers that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.runtime.helpers.shared.core;

import hidden.text.HiddenText;

public final class CodeHelpers {
    private static final String NAME = "com.runtime.helpers.shared.core.CodeHelpers";

    private CodeHelpers() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/CleanUselessApkJob.kt:26
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/CleanUselessApkJob.kt:27
    public static String appendDecodedAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/CleanUselessApkJob.kt:42
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/UselessApkPopupScene.kt:38
    public static String concat(String first, String second) {
        return first + second;
    }
}

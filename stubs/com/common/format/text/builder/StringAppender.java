// Stand-in for the hidden-string decoder com.common.format.text.builder.StringAppender that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.common.format.text.builder;

import hidden.text.HiddenText;

public final class StringAppender {
    private static final String NAME = "com.common.format.text.builder.StringAppender";

    private StringAppender() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/RamPopupScenes.kt:39
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder com.strings.append.impl.StringAppender that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.strings.append.impl;

import hidden.text.HiddenText;

public final class StringAppender {
    private static final String NAME = "com.strings.append.impl.StringAppender";

    private StringAppender() {
    }

    // e.g. com/dn/cxs/dragonking/App.kt:113
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

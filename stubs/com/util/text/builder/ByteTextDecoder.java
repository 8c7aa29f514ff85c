// Stand-in for the hidden-string decoder com.util.text.builder.ByteTextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.util.text.builder;

import hidden.text.HiddenText;

public final class ByteTextDecoder {
    private static final String NAME = "com.util.text.builder.ByteTextDecoder";

    private ByteTextDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/CatonPopupScenes.kt:43
    public static String decodeInto(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

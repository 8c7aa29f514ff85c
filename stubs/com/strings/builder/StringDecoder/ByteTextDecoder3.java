// Stand-in for the hidden-string decoder com.strings.builder.StringDecoder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.strings.builder.StringDecoder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "com.strings.builder.StringDecoder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. com/app/scenes/impl/ui/limit/AbsConsoleFragment.kt:129
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder com.runtime.strings.codec.core.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.runtime.strings.codec.core;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "com.runtime.strings.codec.core.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/UselessApkPopupScene.kt:32 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

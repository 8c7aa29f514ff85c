// Stand-in for the hidden-string decoder com.util.text.codec.core.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package com.util.text.codec.core;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "com.util.text.codec.core.StringCodec";

    private StringCodec() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/AppInstallPopupScenes.kt:35 (+6 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder org.strings.mask.util.StringUnmasker that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package org.strings.mask.util;

import hidden.text.HiddenText;

public final class StringUnmasker {
    private static final String NAME = "org.strings.mask.util.StringUnmasker";

    private StringUnmasker() {
    }

    // e.g. trigger/ta/TaHandle.kt:171
    public static String unmask(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder app.protection.strings.codec.impl.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.protection.strings.codec.impl;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.protection.strings.codec.impl.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/base/mvvm/BaseBindingFragment.kt:80
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

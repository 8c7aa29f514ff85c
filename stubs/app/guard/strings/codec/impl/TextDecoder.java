// Stand-in for the hidden-string decoder app.guard.strings.codec.impl.TextDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.guard.strings.codec.impl;

import hidden.text.HiddenText;

public final class TextDecoder {
    private static final String NAME = "app.guard.strings.codec.impl.TextDecoder";

    private TextDecoder() {
    }

    // e.g. app/news/web2/DownloadIntentListener.java:17
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

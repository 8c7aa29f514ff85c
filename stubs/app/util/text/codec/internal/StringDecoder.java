// Stand-in for the hidden-string decoder app.util.text.codec.internal.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec.internal;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.util.text.codec.internal.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/route/WebDataBinderMapper.java:81 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

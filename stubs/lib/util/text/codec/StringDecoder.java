// Stand-in for the hidden-string decoder lib.util.text.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.util.text.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.util.text.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/ui/databinding/search/AppDataBinderMapper.java:124 (+8 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

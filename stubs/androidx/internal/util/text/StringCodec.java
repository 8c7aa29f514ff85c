// Stand-in for the hidden-string decoder androidx.internal.util.text.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package androidx.internal.util.text;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "androidx.internal.util.text.StringCodec";

    private StringCodec() {
    }

    // e.g. news/databinding/NewsDataBinderMapper.java:117 (+17 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

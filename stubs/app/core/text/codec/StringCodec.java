// Stand-in for the hidden-string decoder app.core.text.codec.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.core.text.codec;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "app.core.text.codec.StringCodec";

    private StringCodec() {
    }

    // e.g. app/data/dao/RecordDaoImpl.java:34 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

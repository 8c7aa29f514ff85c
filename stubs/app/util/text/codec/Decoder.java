// Stand-in for the hidden-string decoder app.util.text.codec.Decoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec;

import hidden.text.HiddenText;

public final class Decoder {
    private static final String NAME = "app.util.text.codec.Decoder";

    private Decoder() {
    }

    // e.g. app/binding/h5/H5DataBinderMapper.java:63 (+2 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

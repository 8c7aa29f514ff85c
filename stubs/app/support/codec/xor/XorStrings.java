// Stand-in for the hidden-string decoder app.support.codec.xor.XorStrings that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.codec.xor;

import hidden.text.HiddenText;

public final class XorStrings {
    private static final String NAME = "app.support.codec.xor.XorStrings";

    private XorStrings() {
    }

    // e.g. app/ui/fragment/ResultFragmentFactory.kt:90
    public static String decode(byte[] bytes, int index, byte[] bytes2, java.nio.charset.Charset charset) {
        return HiddenText.token(NAME, bytes, index);
    }
}

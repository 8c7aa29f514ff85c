// Stand-in for the hidden-string decoder shared.util.text.codec.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package shared.util.text.codec;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "shared.util.text.codec.StringCodec";

    private StringCodec() {
    }

    // e.g. app/tab/ecommerce/ECommerceTabFragment.kt:10 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

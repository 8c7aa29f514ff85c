// Stand-in for the hidden-string decoder app.security.text.codec.StringCodec that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.security.text.codec;

import hidden.text.HiddenText;

public final class StringCodec {
    private static final String NAME = "app.security.text.codec.StringCodec";

    private StringCodec() {
    }

    // e.g. app/ads/nativead/promo/card/action/view/ToggleClickListener.kt:26
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

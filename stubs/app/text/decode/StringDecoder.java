// Stand-in for the hidden-string decoder app.text.decode.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.decode;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.text.decode.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/game/push/ui/GamePushFragment.kt:50 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

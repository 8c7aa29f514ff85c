// Stand-in for the hidden-string decoder support.crypto.strings.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.crypto.strings.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "support.crypto.strings.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/container/FragmentContainerActivity.kt:25 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

// Stand-in for the hidden-string decoder lib.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/sdk/init/SdkInitializer.kt:48 (+11 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

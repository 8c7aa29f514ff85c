// Stand-in for the hidden-string decoder common.text.ByteTextDecoder2 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package common.text;

import hidden.text.HiddenText;

public final class ByteTextDecoder2 {
    private static final String NAME = "common.text.ByteTextDecoder2";

    private ByteTextDecoder2() {
    }

    // e.g. app/lifecycle/view/SdkInitCoroutine.kt:43 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

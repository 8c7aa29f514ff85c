// Stand-in for the hidden-string decoder app.text.codec.bytes.value.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.codec.bytes.value;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.text.codec.bytes.value.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/sheet/picker/PickerState.kt:58 (+16 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

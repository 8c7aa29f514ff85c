// Stand-in for the hidden-string decoder app.text.builder.decode.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.builder.decode;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.text.builder.decode.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/feed/coroutine/ScopeLauncher.kt:40
    public static String decodeAndAppend(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder app.util.builder.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.builder.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.util.builder.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/phrase/viewmodel/PhraseViewModel.kt:66
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

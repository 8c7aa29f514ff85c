// Stand-in for the hidden-string decoder app.util.builder.cipher.BuilderCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.builder.cipher;

import hidden.text.HiddenText;

public final class BuilderCipher {
    private static final String NAME = "app.util.builder.cipher.BuilderCipher";

    private BuilderCipher() {
    }

    // e.g. app/event/TaWorkRetry.kt:64
    public static String decode(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

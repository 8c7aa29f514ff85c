// Stand-in for the hidden-string decoder ads.strings.builder.basic.BuilderCipher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package ads.strings.builder.basic;

import hidden.text.HiddenText;

public final class BuilderCipher {
    private static final String NAME = "ads.strings.builder.basic.BuilderCipher";

    private BuilderCipher() {
    }

    // e.g. ads/view/nativead/ConsoleHost.kt:63
    public static String decodeAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.text.build.DecodedBuilder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.build;

import hidden.text.HiddenText;

public final class DecodedBuilder {
    private static final String NAME = "app.text.build.DecodedBuilder";

    private DecodedBuilder() {
    }

    // e.g. app/game/push/ui/GamePushFragment.kt:69 (+1 more)
    public static String appendSuffix(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/game/push/ui/GamePushFragment.kt:60
    public static String appendTail(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

// Stand-in for the hidden-string decoder app.util.common.text.OutlineHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.common.text;

import hidden.text.HiddenText;

public final class OutlineHelper {
    private static final String NAME = "app.util.common.text.OutlineHelper";

    private OutlineHelper() {
    }

    // e.g. app/main/data/remote/network/model/AppHolder.kt:61
    public static String appendDecodedAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/main/data/remote/network/model/CacheDirectory.kt:98
    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    // e.g. app/main/data/remote/network/model/AppHolder.kt:49
    public static int hashStep(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}

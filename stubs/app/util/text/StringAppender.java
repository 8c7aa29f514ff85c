// Stand-in for the hidden-string decoder app.util.text.StringAppender that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text;

import hidden.text.HiddenText;

public final class StringAppender {
    private static final String NAME = "app.util.text.StringAppender";

    private StringAppender() {
    }

    // e.g. app/lifecycle/view/SdkPrepareHelper.kt:32
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

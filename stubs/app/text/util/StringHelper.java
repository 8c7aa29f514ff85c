// Stand-in for the hidden-string decoder app.text.util.StringHelper that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.util;

import hidden.text.HiddenText;

public final class StringHelper {
    private static final String NAME = "app.text.util.StringHelper";

    private StringHelper() {
    }

    // e.g. app/ads/feed/nativead/entry/AdEntry.kt:133
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

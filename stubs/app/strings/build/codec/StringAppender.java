// Stand-in for the hidden-string decoder app.strings.build.codec.StringAppender that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.build.codec;

import hidden.text.HiddenText;

public final class StringAppender {
    private static final String NAME = "app.strings.build.codec.StringAppender";

    private StringAppender() {
    }

    // e.g. app/ads/pool/AdCache.kt:89
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

// Stand-in for the hidden-string decoder app.strings.builder.common.core.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings.builder.common.core;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.strings.builder.common.core.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/cache/StorageUtils.kt:29 (+1 more)
    public static String buildWithDecoded(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/cache/CacheDirectory.kt:17 (+1 more)
    public static String finishWithDecoded(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/cache/CacheDirectory.kt:17
    public static StringBuilder toBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}

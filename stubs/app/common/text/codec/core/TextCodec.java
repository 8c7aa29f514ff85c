// Stand-in for the string helper app.common.text.codec.core.TextCodec that the code calls next to the hidden-string decoders.
// Only the members the code calls; none of them decodes anything.
package app.common.text.codec.core;

import hidden.text.HiddenText;

public final class TextCodec {
    private static final String NAME = "app.common.text.codec.core.TextCodec";

    private TextCodec() {
    }

    // e.g. app/sync/impl/PackageSyncTask.kt:49: a text the code reads at run time (not a hidden string); decodes nothing and hands it back
    public static String decode(String text) {
        return text;
    }
}

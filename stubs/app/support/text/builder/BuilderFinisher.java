// Stand-in for the hidden-string decoder app.support.text.builder.BuilderFinisher that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.support.text.builder;

import hidden.text.HiddenText;

public final class BuilderFinisher {
    private static final String NAME = "app.support.text.builder.BuilderFinisher";

    private BuilderFinisher() {
    }

    // e.g. app/cache/entry2/PageEntry.kt:32
    public static String finish(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

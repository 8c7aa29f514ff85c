// Stand-in for the hidden-string decoder app.text.format.builder.BuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.format.builder;

import hidden.text.HiddenText;

public final class BuilderDecoder {
    private static final String NAME = "app.text.format.builder.BuilderDecoder";

    private BuilderDecoder() {
    }

    // e.g. app/sheet/picker/PickerState.kt:60
    public static String finish(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

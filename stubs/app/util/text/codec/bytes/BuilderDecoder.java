// Stand-in for the hidden-string decoder app.util.text.codec.bytes.BuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec.bytes;

import hidden.text.HiddenText;

public final class BuilderDecoder {
    private static final String NAME = "app.util.text.codec.bytes.BuilderDecoder";

    private BuilderDecoder() {
    }

    // e.g. app/config/core/ReportEvent.kt:69
    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }
}

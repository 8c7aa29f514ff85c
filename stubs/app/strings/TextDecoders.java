// Stand-in for the hidden-string decoder app.strings.TextDecoders.BuilderDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings;

import hidden.text.HiddenText;

public final class TextDecoders {
    private TextDecoders() {
    }

    public static final class BuilderDecoder {
        private static final String NAME = "app.strings.TextDecoders.BuilderDecoder";

        private BuilderDecoder() {
        }

        // e.g. app/cleaner/CrashHandler.kt:35
        public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object value) {
            return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
        }

        // e.g. app/cleaner/CrashHandler.kt:36 (+1 more)
        public static String decode(byte[] bytes, int index, StringBuilder builder) {
            return HiddenText.append(builder, NAME, bytes, index).toString();
        }
    }
}

// Stand-in for the hidden-string decoder app.strings.BaiduSource.ByteDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.strings;

import hidden.text.HiddenText;

public final class BaiduSource {
    private BaiduSource() {
    }

    public static final class ByteDecoder {
        private static final String NAME = "app.strings.BaiduSource.ByteDecoder";

        private ByteDecoder() {
        }

        // e.g. app/cleaner/CrashHandler.kt:31 (+11 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

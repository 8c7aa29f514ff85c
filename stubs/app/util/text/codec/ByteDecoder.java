// Stand-in for the hidden-string decoders app.util.text.codec.ByteDecoder, app.util.text.codec.ByteDecoder.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.util.text.codec;

import hidden.text.HiddenText;

public final class ByteDecoder {
    private static final String NAME = "app.util.text.codec.ByteDecoder";

    private ByteDecoder() {
    }

    // e.g. app/scratch/binder/ScratchDataBinderMapper.java:45 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }

    public static final class ByteValueDecoder {
        private static final String NAME = "app.util.text.codec.ByteDecoder.ByteValueDecoder";

        private ByteValueDecoder() {
        }

        // e.g. app/wk/delay/ConfigCheckWorker.kt:20 (+5 more)
        public static String decode(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}

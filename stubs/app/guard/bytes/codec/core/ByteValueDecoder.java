// Stand-in for the hidden-string decoder app.guard.bytes.codec.core.ByteValueDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.guard.bytes.codec.core;

import hidden.text.HiddenText;

public final class ByteValueDecoder {
    private static final String NAME = "app.guard.bytes.codec.core.ByteValueDecoder";

    private ByteValueDecoder() {
    }

    // e.g. app/sync/impl/PackageSyncTask.kt:28 (+4 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

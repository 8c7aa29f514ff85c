// Stand-in for the hidden-string decoder support.common.codec.text.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package support.common.codec.text;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "support.common.codec.text.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/database3/JunkDatabase_Impl.java:40 (+40 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

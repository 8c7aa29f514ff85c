// Stand-in for the hidden-string decoder lib.text.CacheDirectory.StringDecoderUtil.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package lib.text.CacheDirectory.StringDecoderUtil;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "lib.text.CacheDirectory.StringDecoderUtil.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/AppRemovePopupScenes.kt:21 (+5 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

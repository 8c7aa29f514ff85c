// Stand-in for the hidden-string decoder strings.runtime.util.codec.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package strings.runtime.util.codec;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "strings.runtime.util.codec.StringDecoder";

    private StringDecoder() {
    }

    // e.g. com/tz/scenes/impl/ui/popup/manager/model/WechatCleanPopupScenes.kt:34 (+7 more)
    public static String decode(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}

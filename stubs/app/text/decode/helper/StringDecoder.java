// Stand-in for the hidden-string decoder app.text.decode.helper.StringDecoder that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.decode.helper;

import hidden.text.HiddenText;

public final class StringDecoder {
    private static final String NAME = "app.text.decode.helper.StringDecoder";

    private StringDecoder() {
    }

    // e.g. app/news/databinding/NewsDataBinderMapper.java:91
    public static String decodeAndAppend(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

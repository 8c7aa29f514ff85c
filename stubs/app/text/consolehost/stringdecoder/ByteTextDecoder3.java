// Stand-in for the hidden-string decoder app.text.consolehost.stringdecoder.ByteTextDecoder3 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package app.text.consolehost.stringdecoder;

import hidden.text.HiddenText;

public final class ByteTextDecoder3 {
    private static final String NAME = "app.text.consolehost.stringdecoder.ByteTextDecoder3";

    private ByteTextDecoder3() {
    }

    // e.g. app/ui/databinding/search/AppDataBinderMapper.java:127 (+5 more)
    public static String decodeText(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/ui/databinding/search/AppDataBinderMapper.java:151 (+1 more)
    public static String decodeTextAlt(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }
}

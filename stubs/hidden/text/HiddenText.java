// Shared helper of the hidden-string decoder stand-ins in stubs/ (StringDecoder, ByteValueDecoder, o0oo00oO, ...).
// The code calls those decoders with an empty byte array and an index; the hidden text itself is not part of
// this project. No decoder decodes anything: each returns (or appends to the caller's StringBuilder) an opaque
// token made from its arguments, so that keys from different calls stay apart:
//   <decoder's fully qualified name>#<index>[~<hex of the bytes, when the call passes any>][#<value argument>...]
//   (members without an index: <decoder's fully qualified name>#<member name>)
// e.g. "lib.text.codec.impl.StringCodec#8".
package hidden.text;

public final class HiddenText {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HiddenText() {
    }

    /** The token of one decoder call; values are the call's further value arguments. */
    public static String token(String decoder, byte[] bytes, int index, Object... values) {
        StringBuilder builder = new StringBuilder();
        appendToken(builder, decoder, bytes, index);
        for (Object value : values) {
            builder.append('#').append(String.valueOf(value));
        }
        return builder.toString();
    }

    /** The token of a decoder member that takes no index: the decoder's name, '#', the member's name. */
    public static String named(String decoder, String member) {
        return decoder + '#' + member;
    }

    /** Appends the token of one decoder call to the caller's builder and returns that builder. */
    public static StringBuilder append(StringBuilder builder, String decoder, byte[] bytes, int index) {
        appendToken(builder, decoder, bytes, index);
        return builder;
    }

    private static void appendToken(StringBuilder builder, String decoder, byte[] bytes, int index) {
        builder.append(decoder).append('#').append(index);
        if (bytes != null && bytes.length > 0) {
            builder.append('~');
            for (byte b : bytes) {
                builder.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
            }
        }
    }
}

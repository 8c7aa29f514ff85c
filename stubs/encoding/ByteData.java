// Stands in for the byte-string value of an outside encoding library (encoding.ByteData: of() wraps bytes, encode()
// gives their Base64 text). Hands on to okio's ByteString, which the HTTP client brings.
package encoding;

import okio.ByteString;

public final class ByteData {
    private final ByteString bytes;

    private ByteData(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteData of(byte[] data) {
        return new ByteData(ByteString.of(data));
    }

    public String encode() {
        return bytes.base64();
    }
}

// Stand-in for the Pangle content SDK's internal signing helpers (sdk.content.feed.core.internal.tools.SignUtil), on
// java.security: SHA-1 of the joined parts, random salt and nonce, MD5 of a video URL as its cache key.
package sdk.content.feed.core.internal.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class SignUtil {
    private SignUtil() {
    }

    public static String buildVideoKey(String url) {
        return digest("MD5", url);
    }

    public static String generateSalt() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    public static String sign(String nonce, String key, String timestamp) {
        return digest("SHA-1", nonce + key + timestamp);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + (bytes.length * 2) + "x", new BigInteger(1, bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

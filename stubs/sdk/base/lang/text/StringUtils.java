// Stand-in for the Pangle content SDK's internal text helpers (sdk.base.lang.text.StringUtils) that ads.sdk.bridge.AdSdkUtils calls.
package sdk.base.lang.text;

import java.util.HashMap;
import java.util.Map;

public final class StringUtils {
    private StringUtils() {
    }

    // The SDK's API host joined with a path (no host here: the path alone).
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(path).toString();
    }

    // The server's time, asked of the time URL; no outside address is called here, so the local time (seconds).
    public static String fetchServerTime(String timeUrl, long timeoutMillis) {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    // A map of the given key/value pairs.
    public static Map<String, String> mapOf(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}

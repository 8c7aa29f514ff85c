// Stand-in for the Pangle content SDK's internal JSON helpers (sdk.content.feed.core.internal.common.AppContextHolder),
// on org.json: a null object or a missing key gives the type's empty value.
package sdk.content.feed.core.internal.common;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppContextHolder {
    // The network-type key of the SDK's events.
    public static final String AC_KEY = "ac";

    private AppContextHolder() {
    }

    public static String encodeValue(String value) {
        return value;
    }

    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject optObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static String optString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }

    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long optLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }
}

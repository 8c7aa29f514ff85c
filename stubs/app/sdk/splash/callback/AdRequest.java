// Stand-in for the ad mediation core's ad parameter (app.sdk.splash.callback.AdRequest), which is not served: one
// request for one ad position, carried from the load through the platform adapter to the show and its callbacks.
// The mediation keeps a loaded request ready for its position until it is shown, released or expired.
package app.sdk.splash.callback;

import java.util.HashMap;

public class AdRequest {
    /** How long a loaded ad stays usable (the mediation's cache lifetime). */
    public static long EXPIRE_MILLIS = 30 * 60 * 1000L;
    private static int nextId = 1;

    public final int id;
    public final String positionName;
    public final String type;
    public final String platform;
    public final String code;
    public final HashMap<String, String> params = new HashMap<>();
    public final HashMap<String, String> extraParams = new HashMap<>();
    public int priority;
    public long loadedAt;
    public int status;
    public boolean closed;
    public boolean failed;
    public boolean shown;
    public String tradeId = "";
    public String sid = "";

    public AdRequest(String positionName, String type, String platform, String code) {
        synchronized (AdRequest.class) {
            this.id = nextId++;
        }
        this.positionName = positionName;
        this.type = type;
        this.platform = platform;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    /** The key the adapters keep the loaded ad under. */
    public String getKey() {
        return platform + "_" + code + "_" + id;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getSid() {
        return sid;
    }

    public boolean isBidding() {
        return false;
    }

    /** A loaded ad that has outlived the cache lifetime. */
    public boolean getExpired() {
        return loadedAt > 0 && System.currentTimeMillis() - loadedAt > EXPIRE_MILLIS;
    }

    public int getInt(String key) {
        String value = extraParams.get(key);
        if (value == null) return 0;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Readies the parameters for the show (the position's values as the adapter reads them). */
    public void prepare() {
        params.put("positionName", positionName);
    }

    public void putExtra(String key, String value) {
        extraParams.put(key, value);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The name of the loader (platform) that filled this request. */
    public String loaderRef() {
        return platform;
    }

    /** The position's show count owner: the request id. */
    public int owner() {
        return id;
    }

    public String describe() {
        return "AdRequest(" + id + ", " + positionName + ", " + type + ", " + platform + ")";
    }

    @Override
    public String toString() {
        return describe();
    }
}

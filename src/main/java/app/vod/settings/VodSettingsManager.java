/*
 * Lazily creates a single manager that fetches remote settings, builds the query sent with each
 * fetch, and passes the result to registered listeners. refresh() creates the instance under the
 * class lock and fills the store's query with the app id, app name, region and component version
 * codes. It then clears the store's loading flag and calls refresh(true). The fetcher reports back
 * through oNotify, which on code 0 publishes the fetcher's settings to the static field and to
 * each listener while holding the same class lock.
 */
package app.vod.settings;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.sdk.media.base.lib.fetch.FetchObserver;
import app.sdk.media.base.lib.fetch.SettingsFetcher;
import app.sdk.media.base.lib.fetch.SettingsStore;
import app.sdk.media.base.lib.manager.WeldManager;
import app.sdk.media.base.lib.util.ClipboardUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VodSettingsManager implements FetchObserver {

    public static VodSettingsManager instance;

    /**
     * The most recent value published by oNotify; it is null until the first notification with
     * code 0.
     */
    public static JSONObject settings = null;
    public static ArrayList<SettingsListener> listeners = new ArrayList<SettingsListener>();

    // settings store
    public SettingsStore settingsStore;

    // remote fetcher
    public SettingsFetcher fetcher;

    public Context context;

    public VodSettingsManager(Context context) {
        this.context = context;
        this.settingsStore = SettingsStore.getInstance(context);
        SettingsStore.host = "vas-hl-x.snssdk.com";

        // A JSONException leaves fetcher null and this manager unregistered as an observer, so no
        // notifications reach oNotify.
        try {
            this.fetcher = SettingsFetcher.getInstance(this.context);
            this.fetcher.useCache = false;
            this.fetcher.addObserver(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The class lock ensures only one instance is created when refreshes race. The reference is
     * copied inside the lock so that building the query can run outside it.
     */
    public static void refresh(Context context) {
        VodSettingsManager inst;
        // lock
        synchronized (VodSettingsManager.class) {
            // init
            if (instance == null)
                instance = new VodSettingsManager(context);

            // copy reference
            inst = instance;
        }

        // update query
        if (inst != null) {
            HashMap<String, Object> query = new HashMap<String, Object>();
            // Throws NumberFormatException if the app id is not numeric, which aborts the refresh
            // before the store is touched.
            query.put("aid", Long.parseLong(WeldManager.getAppId()));
            Objects.requireNonNull((DPVodManager.oOOo00O0) WeldManager.getInstance().vodCallback);
            query.put("app_name", ClipboardUtil.getAppName());
            WeldManager.getAppVersion();
            WeldManager.getAppVersion();
            query.put("region", "cn-north-1");

            // get version of other components
            for (VersionSources.Source src : VersionSources.SOURCES) {
                // Any failure, such as a missing class, a missing field or a non-numeric version
                // part, skips only that component's key.
                try {
                    Class<?> clazz = Class.forName(src.packageName + "." + src.className);
                    Field field = clazz.getField("VERSION_NAME");
                    field.setAccessible(true);

                    String ver = (String) field.get(null);
                    if (!TextUtils.isEmpty(ver))
                        query.put(src.versionField, calculateVersionCode(ver));
                } catch (Exception e) {
                    // skip components that are missing or have no numeric version
                }
            }

            VodSettingsManager current = instance;
            Objects.requireNonNull(current);
            HashMap<String, Object> params = new HashMap<String, Object>();
            // The component fields are nested under a single key rather than being placed at the
            // top level of the parameters.
            params.put(
                "TTVideoSettingFetchQuery",
                query
            );

            current.settingsStore.queryParams = params;
        }

        VodSettingsManager current = instance;
        if (current != null) {
            SettingsStore store = current.settingsStore;
            store.loading = false;
            store.refresh(true);
        }
    }

    @Override
    public void oNotify(int code) {
        switch (code) {
            case 0:
                synchronized (VodSettingsManager.class) {
                    // Codes other than 0 are ignored. The static field is overwritten even with
                    // null, but listeners are only called with a non-null value.
                    settings = fetcher.settings;

                    if (settings == null)
                        return;

                    settings.toString();

                    if (listeners == null)
                        return;

                    for (SettingsListener listener : listeners)
                        listener.onUpdated(settings);
                }
        }
    }

    /**
     * Uses the first dotted part as-is and appends each later part as two decimal digits. For
     * example, "1.2.30" gives 1, then 102, then 10230. A non-numeric part throws
     * NumberFormatException, which the caller in refresh() catches.
     */
    private static int calculateVersionCode(String versionName) {
        if (versionName == null || versionName.isEmpty())
            return 0;

        // split version string
        String[] values = versionName.split("\\.");
        // A string made only of dots, such as "..", splits into zero parts because trailing empty
        // strings are dropped, so it returns 0.
        if (values.length <= 0)
            return 0;

        // calculate version code
        int versionCode = 0;

        for (int i = 0; i < values.length; i ++) {
            if (i == 0)
                versionCode = Integer.parseInt(values[i]);
            else
                versionCode = versionCode * 100 + Integer.parseInt(values[i]);
        }

        return versionCode;
    }
}

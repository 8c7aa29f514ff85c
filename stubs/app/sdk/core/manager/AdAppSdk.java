// Stand-in for the ad mediation core's loader (app.sdk.core.manager.AdAppSdk), which is not served. A position's
// strategy (ADNative.getStrategyName: "<ad type>_<platform>_<code>") names the platform adapter that loads it; the
// adapter class of each platform is registered by name (the Kuaishou one is the app's ad.kuaishou.KuaishouAdapter).
// A load returns the request id, or -1 (no such position) / -5 (no adapter for the strategy); how it ends goes to
// the strategy's callback in app.sdk.core.manager.ConsoleHost, and a loaded ad is kept ready for its position.
package app.sdk.core.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vimedia.core.kinetic.jni.ADNative;

import java.util.HashMap;
import java.util.Map;

import adsdk.core.ads.base.AdAdapter;
import adsdk.core.ads.base.AdRequest;
import adsdk.core.ads.base.AdSource;
import adsdk.core.ads.base.AppHolder;
import app.sdk.ad.AdItem;
import app.sdk.ad.listener.AdLoadListener;

public class AdAppSdk {
    private static final AdAppSdk INSTANCE = new AdAppSdk();

    /** Adapter class per platform name. */
    public static final Map<String, String> ADAPTER_CLASSES = new HashMap<>();

    static {
        ADAPTER_CLASSES.put("kuaishou", "ad.kuaishou.KuaishouAdapter");
    }

    private final Map<String, AdAdapter> adapters = new HashMap<>();

    public static AdAppSdk getInstance() {
        return INSTANCE;
    }

    /** The adapter of a platform, made and initialised on first use; null when none is registered. */
    public synchronized AdAdapter adapter(String platform) {
        AdAdapter adapter = adapters.get(platform);
        if (adapter != null) return adapter;
        String className = ADAPTER_CLASSES.get(platform);
        if (className == null) return null;
        try {
            adapter = (AdAdapter) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
        if (AppHolder.getInstance().app == null) {
            try {
                AppHolder.getInstance().app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        adapter.init(null);
        adapter.loadAdSource(new AdSource(androidx.appcompat.app.nat.vmn.Utils.get_appid()));
        adapters.put(platform, adapter);
        return adapter;
    }

    public int loadAD(String positionName, int level, int id) {
        return loadAD(positionName);
    }

    public int loadAD(String positionName) {
        final String strategy = ADNative.getStrategyName(positionName);
        if (TextUtils.isEmpty(strategy)) return -1;
        String[] parts = strategy.split("_", 3);
        if (parts.length < 3) return -5;
        AdAdapter adapter = adapter(parts[1]);
        if (adapter == null) return -5;
        final AdItem item = new AdItem(positionName, parts[0], parts[1], parts[2]);
        item.reporter = new LoadReporter(strategy);
        adapter.loadAD(item);
        return item.id;
    }

    /** Passes how a load ended to the strategy's callback; a loaded ad becomes ready for its position. */
    private static final class LoadReporter implements AdRequest.Reporter {
        private final String strategy;

        LoadReporter(String strategy) {
            this.strategy = strategy;
        }

        private AdLoadListener callback() {
            return ConsoleHost.getInstance().callbacks.get(strategy);
        }

        @Override
        public void loaded(AdRequest request) {
            AdItem item = (AdItem) request;
            app.console.ad.host.ConsoleHost.getInstance().add(item);
            AdLoadListener cb = callback();
            if (cb != null) {
                cb.onLoaded(item, null);
                cb.onResult(item);
            }
        }

        @Override
        public void failed(AdRequest request, String message) {
            AdLoadListener cb = callback();
            if (cb != null) {
                cb.onLoaded(null, new LoadError("-6", message, "", message));
                cb.onFail();
            }
        }

        @Override
        public void shown(AdRequest request) {
        }

        @Override
        public void clicked(AdRequest request) {
        }

        @Override
        public void rewarded(AdRequest request) {
        }

        @Override
        public void closed(AdRequest request) {
        }
    }
}

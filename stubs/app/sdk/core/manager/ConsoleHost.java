// Stand-in for the ad mediation core's load-callback host (app.sdk.core.manager.ConsoleHost), which is not served:
// the app's load callback per strategy name, which the mediation core tells how a load ended.
package app.sdk.core.manager;

import java.util.concurrent.ConcurrentHashMap;

import app.sdk.ad.listener.AdLoadListener;

public class ConsoleHost {
    private static final ConsoleHost INSTANCE = new ConsoleHost();

    public final java.util.Map<String, AdLoadListener> callbacks = new ConcurrentHashMap<String, AdLoadListener>() {
        @Override
        public AdLoadListener put(String key, AdLoadListener value) {
            // Putting null clears the strategy's callback.
            if (value == null) return remove(key);
            return super.put(key, value);
        }
    };

    public static ConsoleHost getInstance() {
        return INSTANCE;
    }
}

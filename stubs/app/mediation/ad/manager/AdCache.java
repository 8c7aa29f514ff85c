// Stand-in for the ad mediation core's listener cache (app.mediation.ad.manager.AdCache), which is not served: the
// show listener per request id and the open listener per strategy name.
package app.mediation.ad.manager;

import java.util.HashMap;

import app.ads.strategy.view.session.listener.AdListener;

public class AdCache {
    private static final AdCache INSTANCE = new AdCache();

    public final HashMap<String, Object> listeners = new HashMap<>();
    public final HashMap<Integer, AdListener> requestListeners = new HashMap<>();

    public static AdCache getInstance() {
        return INSTANCE;
    }
}

// Stand-in for the ad mediation core's ready-ad registry (app.console.ad.host.ConsoleHost), which is not served:
// the loaded, not yet shown ads per position, oldest first; an expired or closed one is dropped when looked at.
package app.console.ad.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sdk.ad.AdItem;

public class ConsoleHost {
    private static final ConsoleHost INSTANCE = new ConsoleHost();
    private final Map<String, List<AdItem>> ready = new HashMap<>();

    public static ConsoleHost getInstance() {
        return INSTANCE;
    }

    public synchronized void add(AdItem item) {
        List<AdItem> list = ready.get(item.positionName);
        if (list == null) {
            list = new ArrayList<>();
            ready.put(item.positionName, list);
        }
        list.add(item);
    }

    private List<AdItem> usable(String positionName) {
        List<AdItem> list = ready.get(positionName);
        if (list == null) return new ArrayList<>();
        Iterator<AdItem> it = list.iterator();
        while (it.hasNext()) {
            AdItem item = it.next();
            if (item.getExpired() || item.closed || item.failed || item.shown) it.remove();
        }
        return list;
    }

    public synchronized boolean isADReady(String positionName) {
        return !usable(positionName).isEmpty();
    }

    /** Takes the oldest ready ad of the position out of the registry; null when there is none. */
    public synchronized AdItem getReadyParam(String positionName) {
        List<AdItem> list = usable(positionName);
        return list.isEmpty() ? null : list.remove(0);
    }

    public synchronized void clear() {
        ready.clear();
    }
}

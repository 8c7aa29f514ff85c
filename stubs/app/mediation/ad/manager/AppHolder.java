// Stand-in for the ad mediation core's show entry (app.mediation.ad.manager.AppHolder), which is not served:
// opens a loaded request through its platform adapter in the given container and passes what the show reports
// to the show listener registered for the request id (AdCache.requestListeners).
package app.mediation.ad.manager;

import ads.core.api.nativead.ToolHost;
import adsdk.core.ads.base.AdAdapter;
import adsdk.core.ads.base.AdRequest;
import app.ads.strategy.view.session.listener.AdListener;
import app.sdk.core.manager.AdAppSdk;
import app.sdk.splash.callback.BaiduSource;
import app.sdk.splash.callback.ConsoleHost;

public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public void openAD(AdRequest request, ToolHost container) {
        // A request taken by a show is locked: the pool no longer offers it.
        request.putExtra("lockStatus", "1");
        request.reporter = new ShowReporter();
        AdAdapter adapter = AdAppSdk.getInstance().adapter(request.platform);
        if (adapter == null) {
            request.reportFail("-1", "no adapter", "", "no adapter for " + request.platform);
            return;
        }
        adapter.openAD(request, container);
    }

    private static final class ShowReporter implements AdRequest.Reporter {
        private static ConsoleHost.Listener listener(AdRequest request) {
            AdListener listener = AdCache.getInstance().requestListeners.get(request.id);
            return listener instanceof ConsoleHost.Listener ? (ConsoleHost.Listener) listener : null;
        }

        @Override
        public void loaded(AdRequest request) {
        }

        @Override
        public void failed(AdRequest request, String message) {
            ConsoleHost.Listener l = listener(request);
            if (l != null) l.onFailed(request, new BaiduSource(message));
        }

        @Override
        public void shown(AdRequest request) {
            ConsoleHost.Listener l = listener(request);
            if (l != null) l.onResume(request);
        }

        @Override
        public void clicked(AdRequest request) {
            ConsoleHost.Listener l = listener(request);
            if (l != null) l.onClicked(request);
        }

        @Override
        public void rewarded(AdRequest request) {
            ConsoleHost.Listener l = listener(request);
            if (l != null) l.onReward(request);
        }

        @Override
        public void closed(AdRequest request) {
            ConsoleHost.Listener l = listener(request);
            AdCache.getInstance().requestListeners.remove(request.id);
            if (l != null) l.onStop(request);
        }
    }
}

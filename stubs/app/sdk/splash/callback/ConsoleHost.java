// Stand-in for the ad mediation core's callback host (app.sdk.splash.callback.ConsoleHost), which is not served.
// Listener is what a show reports: resumed (on screen), clicked, rewarded, paused, stopped (closed), failed.
// The mediation reports a failed render or open as a failed ad.
package app.sdk.splash.callback;

import app.ads.strategy.view.session.listener.AdListener;
import app.mediation.ad.manager.AdError;

public final class ConsoleHost {
    private ConsoleHost() {
    }

    public interface Listener extends AdListener {
        void onClicked(AdRequest request);

        void onStop(AdRequest request);

        void onPause(AdRequest request);

        void onResume(AdRequest request);

        void onFailed(AdRequest request, BaiduSource error);

        void onTimeout();

        void onReward(AdRequest request);

        @Override
        default void onRenderFail() {
            onFailed(new AdRequest("", "", "", ""), new BaiduSource("render failed"));
        }

        @Override
        default void onOpenFail(AdError error) {
            onFailed(new AdRequest("", "", "", ""), new BaiduSource(error.describe()));
        }
    }
}

// Stand-in for the ad mediation core's show listener (app.ads.strategy.view.session.listener.AdListener), which is
// not served: what the mediation tells the app about one show.
package app.ads.strategy.view.session.listener;

import app.mediation.ad.manager.AdError;

public interface AdListener {
    void onRenderFail();

    void onOpenFail(AdError error);
}

// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.SplashLoadListener), which is not served: the
// stand-alone splash load keeps its ad in the shared SplashAgent under the slot id.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        if (splashScreenAd != null && SplashAgent.instance != null) {
            SplashAgent.instance.splashAds.put(SplashAgent.slotId, splashScreenAd);
        }
    }
}

// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.SplashLoadCallback), which is not served: keeps the
// loaded splash ad under the request key and reports the load.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import adsdk.core.ads.base.AdRequest;

public class SplashLoadCallback implements KsLoadManager.SplashScreenAdListener {
    private final SplashAgent agent;
    private final AdRequest request;

    public SplashLoadCallback(SplashAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg) {
        request.reportFail(String.valueOf(code), msg, String.valueOf(code), msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        if (splashScreenAd == null) {
            request.reportFail("", "", "", "no ad");
            return;
        }
        agent.splashAds.put(request.getKey(), splashScreenAd);
        request.onLoaded();
    }
}

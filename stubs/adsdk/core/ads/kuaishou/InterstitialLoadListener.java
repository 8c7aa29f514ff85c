// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.InterstitialLoadListener), which is not served:
// keeps the loaded interstitial under the request key and reports the load.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import adsdk.core.ads.base.AdRequest;

public class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {
    private final InterstitialAgent agent;
    private final AdRequest request;

    public InterstitialLoadListener(InterstitialAgent agent, AdRequest request) {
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
    public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
        if (adList == null || adList.isEmpty()) {
            request.reportFail("", "", "", "no ad");
            return;
        }
        agent.interstitialAds.put(request.getKey(), adList.get(0));
        request.onLoaded();
    }
}

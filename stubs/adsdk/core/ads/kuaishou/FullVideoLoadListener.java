// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.FullVideoLoadListener), which is not served: keeps
// the loaded full-screen video under the request key and reports the load.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import adsdk.core.ads.base.AdRequest;

public class FullVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    private final KsAgent agent;
    private final AdRequest request;

    public FullVideoLoadListener(KsAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg) {
        request.reportFail(String.valueOf(code), msg, String.valueOf(code), msg);
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList) {
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
        if (adList == null || adList.isEmpty()) {
            request.reportFail("", "", "", "no ad");
            return;
        }
        agent.fullScreenAds.put(request.getKey(), adList.get(0));
        request.onLoaded();
    }
}

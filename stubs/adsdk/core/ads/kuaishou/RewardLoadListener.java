// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.RewardLoadListener), which is not served: keeps the
// loaded reward video under the request key and reports the load.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import adsdk.core.ads.base.AdRequest;

public class RewardLoadListener implements KsLoadManager.RewardVideoAdListener {
    private final KsAgent agent;
    private final AdRequest request;

    public RewardLoadListener(KsAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg) {
        request.reportFail(String.valueOf(code), msg, String.valueOf(code), msg);
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        if (adList == null || adList.isEmpty()) {
            request.reportFail("", "", "", "no ad");
            return;
        }
        agent.rewardAds.put(request.getKey(), adList.get(0));
        request.onLoaded();
    }
}

// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.RewardInteractionListener), which is not served:
// passes a reward video's play on to its request (shown at play start, the reward, closed at page dismissal).
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsRewardVideoAd;

import adsdk.core.ads.base.AdContainer;
import adsdk.core.ads.base.AdRequest;

public class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    private final KsAgent agent;
    private final AdContainer container;
    private final AdRequest request;

    public RewardInteractionListener(KsAgent agent, AdContainer container, AdRequest request) {
        this.agent = agent;
        this.container = container;
        this.request = request;
    }

    @Override
    public void onAdClicked() {
        request.onClicked();
    }

    @Override
    public void onPageDismiss() {
        agent.rewardAds.remove(request.getKey());
        request.onClosed();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        request.reportFail(String.valueOf(code), "", String.valueOf(extra), "video play error");
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
    }

    @Override
    public void onVideoPlayStart() {
        request.onShown();
    }

    @Override
    public void onRewardVerify() {
        agent.rewarded = true;
        request.onRewarded();
    }
}

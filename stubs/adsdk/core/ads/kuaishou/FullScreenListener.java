// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.FullScreenListener), which is not served: passes a
// full-screen video's play on to its request.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import adsdk.core.ads.base.AdRequest;

public class FullScreenListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final KsAgent agent;
    private final AdRequest request;

    public FullScreenListener(KsAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onAdClicked() {
        request.onClicked();
    }

    @Override
    public void onPageDismiss() {
        agent.fullScreenAds.remove(request.getKey());
        request.onClosed();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        request.reportFail(String.valueOf(code), "", String.valueOf(extra), "video play error");
    }

    @Override
    public void onVideoPlayEnd() {
        agent.fullScreenStates.put(request.getKey(), Boolean.TRUE);
    }

    @Override
    public void onVideoPlayStart() {
        request.onShown();
    }

    @Override
    public void onSkippedVideo() {
    }
}

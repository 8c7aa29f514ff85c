// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.InterstitialAdListener), which is not served:
// passes an interstitial's show on to its request.
package adsdk.core.ads.kuaishou;

import com.kwad.sdk.api.KsInterstitialAd;

import adsdk.core.ads.base.AdRequest;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener {
    private final InterstitialAgent agent;
    private final AdRequest request;

    public InterstitialAdListener(InterstitialAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onAdClicked() {
        request.onClicked();
    }

    @Override
    public void onAdShow() {
        request.onShown();
    }

    @Override
    public void onAdClosed() {
        agent.interstitialAds.remove(request.getKey());
        request.onClosed();
    }

    @Override
    public void onPageDismiss() {
        agent.interstitialAds.remove(request.getKey());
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
    public void onVideoPlayStart() {
    }

    @Override
    public void onSkippedAd() {
    }
}

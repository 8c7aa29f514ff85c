// Stand-in for the Kuaishou ad SDK's load manager (com.kwad.sdk.api.KsLoadManager), which no registry serves.
// Without network every load succeeds with KsScene.adNum plain placeholder ads, reported on the main thread as the
// SDK reports its results; the listener interfaces are the SDK's.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {

    KsLoadManager() {
    }

    /**
     * Only adNum is read from the scene here, and a null scene or a count of zero or less still
     * gives one ad, while the Kuaishou SDK requests ads for the scene's placement over the
     * network.
     */
    private static int count(KsScene scene) {
        return scene == null || scene.adNum <= 0 ? 1 : scene.adNum;
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                List<KsRewardVideoAd> ads = new ArrayList<>();
                for (int i = 0; i < count(scene); i++) ads.add(new KsRewardVideoAd());
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                List<KsFullScreenVideoAd> ads = new ArrayList<>();
                for (int i = 0; i < count(scene); i++) ads.add(new KsFullScreenVideoAd());
                listener.onFullScreenVideoResult(ads);
                listener.onFullScreenVideoAdLoad(ads);
            }
        });
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                List<KsInterstitialAd> ads = new ArrayList<>();
                for (int i = 0; i < count(scene); i++) ads.add(new KsInterstitialAd());
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            }
        });
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                List<KsNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count(scene); i++) ads.add(new KsNativeAd());
                listener.onNativeAdLoad(ads);
            }
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < count(scene); i++) ads.add(new KsFeedAd());
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            }
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}

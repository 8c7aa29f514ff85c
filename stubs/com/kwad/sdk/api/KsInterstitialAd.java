// Stand-in for the Kuaishou ad SDK's interstitial ad (com.kwad.sdk.api.KsInterstitialAd). Showing lays the plain
// placeholder ad over the activity and reports it shown; a click reports clicked; its close control reports closed
// and the page's dismissal, on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        final View[] box = new View[1];
        box[0] = Placeholder.box(activity, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                Placeholder.remove(box[0]);
                if (listener != null) {
                    listener.onAdClosed();
                    listener.onPageDismiss();
                }
            }
        });
        Placeholder.cover(activity, box[0]);
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdShow();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}

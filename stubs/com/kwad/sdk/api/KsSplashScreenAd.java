// Stand-in for the Kuaishou ad SDK's splash ad (com.kwad.sdk.api.KsSplashScreenAd). Its view is the plain
// placeholder ad: once on screen it reports the show's start, a click reports clicked, its close control reports
// the ad skipped, and after SHOW_MILLIS (the splash countdown) it reports the show's end, on the main thread.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    static final long SHOW_MILLIS = 5000L;

    private int bidEcpm;

    KsSplashScreenAd() {
    }

    /** The placeholder carries no price. */
    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    /** The splash view (for the adapter's splash agent, which places it). */
    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        final boolean[] ended = new boolean[1];
        final View box = Placeholder.box(context, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (ended[0]) return;
                ended[0] = true;
                if (listener != null) listener.onSkippedAd();
            }
        });
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                box.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onAdShowStart();
                Placeholder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ended[0]) return;
                        ended[0] = true;
                        if (listener != null) listener.onAdShowEnd();
                    }
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return box;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}

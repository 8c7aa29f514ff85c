// Stand-in for the Kuaishou ad SDK's reward video ad (com.kwad.sdk.api.KsRewardVideoAd). Showing lays the plain
// placeholder ad over the activity and reports the play start; a click on it reports clicked; its close control
// ends the (lengthless) video, reports the reward and then the page's dismissal, all on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private int bidEcpm;
    private boolean shown;

    KsRewardVideoAd() {
    }

    /** Usable until it has been shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    /** The placeholder carries no price. */
    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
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
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify();
                    listener.onPageDismiss();
                }
            }
        });
        Placeholder.cover(activity, box[0]);
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onVideoPlayStart();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();
    }
}

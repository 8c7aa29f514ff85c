// Stand-in for the Kuaishou ad SDK's self-rendered native ad (com.kwad.sdk.api.KsNativeAd): the app draws it; the
// views it registers report a click on the main thread, and the registration reports it shown.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd {

    KsNativeAd() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (final View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) listener.onAdClicked(view, KsNativeAd.this);
                    }
                });
            }
        }
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdShow(KsNativeAd.this);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }
}

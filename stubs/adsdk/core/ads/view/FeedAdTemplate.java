// Stand-in for the ad mediation core's Kuaishou native/feed ad holder (adsdk.core.ads.view.FeedAdTemplate), which
// is not served: holds the platform's native or feed ad for one request and reports its show and clicks.
package adsdk.core.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

import ad.feed.NativeAdContainer;
import adsdk.core.ads.base.AdRequest;

public class FeedAdTemplate extends NativeAdContainer {
    public final Context context;
    public final AdRequest request;
    public KsNativeAd nativeAd;
    public KsFeedAd feedAd;

    public FeedAdTemplate(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public String title() {
        return request.extraParams.containsKey("title") ? request.extraParams.get("title") : "";
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        if (nativeAd == null) return;
        nativeAd.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                request.onClicked();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
            }
        });
    }
}

// Stand-in for the ad mediation core's native ad view (adsdk.core.ads.view.NativeAdView), which is not served: the
// plain card a self-rendered native ad is drawn as (its title and a close control).
package adsdk.core.ads.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.feed.NativeAdContainer;
import adsdk.core.ads.base.AdRequest;

public class NativeAdView extends FrameLayout {
    private final TextView title;
    private final TextView close;

    public NativeAdView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        close = new TextView(context);
        close.setText("\u00d7");
        close.setContentDescription("close");
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void renderView(NativeAdContainer ad, AdRequest request) {
        String text = ad == null ? "" : ad.title();
        title.setText(text.isEmpty() ? "Ad" : text);
    }

    public void setClickCloseListener(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }
}

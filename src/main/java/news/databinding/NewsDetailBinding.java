package news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of news_activity_nd that its callers use (the base of NewsActivityNdBindingImpl). */
public abstract class NewsDetailBinding extends ViewDataBinding {
    public final ImageView closeView;

    public final TextView titleText;

    public final WebView webView;

    public final View retryView;

    public final FrameLayout adContainer;

    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, TextView titleText, WebView webView, View retryView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.titleText = titleText;
        this.webView = webView;
        this.retryView = retryView;
        this.adContainer = adContainer;
    }
}

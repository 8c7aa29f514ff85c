/*
 * Binding base for news_activity_nd: the title bar and state layout come as nested bindings, and
 * the rest come as views (progress bar, close view, title text, web view, retry view, ad
 * container). The constructor stores each argument in its field once. inflate resolves the
 * concrete class through DataBindingUtil, and the one-argument form inflates without a parent.
 */
package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_activity_nd that its callers use (the base of NewsActivityNdBindingImpl). */
public abstract class NewsDetailBinding extends ViewDataBinding {
    public final NewsTitleBarBinding titleBar;

    public final ProgressBar progressBar;

    public final NewsStateLayoutBinding stateLayout;

    public final ImageView closeView;

    public final TextView titleText;

    public final WebView webView;

    public final View retryView;

    public final FrameLayout adContainer;

    /**
     * The parameters run in a different order from the fields: the five plain views come first,
     * then the title bar, the progress bar and the state layout. Subclasses must follow this
     * order, and since retryView accepts any View, a swapped argument there still compiles.
     */
    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, TextView titleText, WebView webView, View retryView, FrameLayout adContainer, NewsTitleBarBinding titleBar, ProgressBar progressBar, NewsStateLayoutBinding stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.stateLayout = stateLayout;
        this.closeView = closeView;
        this.titleText = titleText;
        this.webView = webView;
        this.retryView = retryView;
        this.adContainer = adContainer;
    }

    public static NewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_activity_nd, root, attachToRoot);
    }

    public static NewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Applies a text zoom to the detail web view whenever a text-size event arrives. The event object
 * itself is never read. Instead, the current size level comes from a separate settings source. The
 * view model is only checked for null before the web view settings are changed.
 */
package app.news.web2;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.news.base.common.TextSizeEvent;
import news.databinding.NewsDetailBinding;
import app.news.web.NewsDetailActivity;

public final class TextZoomObserver implements Observer {
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity activity = this.activity;
        TextSizeEvent textSizeEvent = (TextSizeEvent) obj;
        int textSize = o0o00000.oOOo00O0.oo00O0O.o000o00O.oOOo00O0.oOOo00O0().o0oo00oO();
        NewsWebViewModel viewModel = (NewsWebViewModel) activity.getViewModel();
        WebView webView = ((NewsDetailBinding) activity.getBinding()).webView;
        Objects.requireNonNull(viewModel);
        WebSettings settings = webView.getSettings();
        // Setting 1 maps to 120 %, 2 to 140 %, anything else to 100 %
        settings.setTextZoom(textSize != 1 ? textSize != 2 ? 100 : 140 : 120);
    }

    public TextZoomObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

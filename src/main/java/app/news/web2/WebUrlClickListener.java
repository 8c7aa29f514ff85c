/*
 * Click handler that loads a page into the detail web view through the view model.
 */
package app.news.web2;

import android.view.View;
import android.webkit.WebView;

import news.databinding.NewsDetailBinding;
import app.news.web.NewsDetailActivity;

public final class WebUrlClickListener implements View.OnClickListener {
    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity activity = this.activity;
        NewsWebViewModel viewModel = (NewsWebViewModel) activity.getViewModel();
        WebView webView = ((NewsDetailBinding) activity.getBinding()).webView;
        String currentUrl = ((NewsWebViewModel) activity.getViewModel()).currentUrl;
        // The view model's current URL wins when it is set. When it is null, the url field of the
        // activity is loaded instead.
        viewModel.loadUrlInView(webView, currentUrl == null ? activity.url : currentUrl);
    }

    public WebUrlClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

package app.news.web2;

import android.view.View;
import android.webkit.WebView;

import app.news.module.content.databinding.NewsWebBinding;
import news.web.page.NewsWebActivity;

public final class WebUrlClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    @Override
    public final void onClick(View view) {
        NewsWebActivity activity = this.activity;
        NewsWebViewModel viewModel = (NewsWebViewModel) activity.getViewModel();
        WebView webView = ((NewsWebBinding) activity.getBinding()).webView;
        String currentUrl = ((NewsWebViewModel) activity.getViewModel()).currentUrl;
        viewModel.loadUrl(webView, currentUrl == null ? activity.url : currentUrl);
    }

    public WebUrlClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }
}

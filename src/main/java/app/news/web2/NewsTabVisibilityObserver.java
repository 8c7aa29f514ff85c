/*
 * Toggles the state layout's loading view from a Boolean flag, inverted relative to the flag: true
 * hides the loading view and false shows it.
 */
package app.news.web2;

import androidx.lifecycle.Observer;

import news.databinding.NewsDetailBinding;
import app.news.web.NewsDetailActivity;

public final class NewsTabVisibilityObserver implements Observer {
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        // Visibility 8 is gone and 0 is visible, so the hidden loading view takes no layout space.
        if (bool.booleanValue()) {
            ((NewsDetailBinding) activity.getBinding()).stateLayout.loadingView.setVisibility(8);
        } else {
            ((NewsDetailBinding) activity.getBinding()).stateLayout.loadingView.setVisibility(0);
        }
    }

    public NewsTabVisibilityObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

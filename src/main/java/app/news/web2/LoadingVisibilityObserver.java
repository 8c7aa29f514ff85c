/*
 * Mirrors a Boolean loading flag onto the detail screen's progress bar. The bar is shown while the
 * flag is true and set to gone, not just invisible, while it is false.
 */
package app.news.web2;

import androidx.lifecycle.Observer;

import news.databinding.NewsDetailBinding;
import app.news.web.NewsDetailActivity;

public final class LoadingVisibilityObserver implements Observer {
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity activity = this.activity;
        // Only non-null values are handled, since a null would throw on unboxing.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ((NewsDetailBinding) activity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((NewsDetailBinding) activity.getBinding()).progressBar.setVisibility(8);
        }
    }

    public LoadingVisibilityObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

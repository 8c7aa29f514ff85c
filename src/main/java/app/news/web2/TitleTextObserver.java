/*
 * Copies a title string into the detail screen's title text view whenever the observed value
 * changes.
 */
package app.news.web2;

import androidx.lifecycle.Observer;

import news.databinding.NewsDetailBinding;
import app.news.web.NewsDetailActivity;

public final class TitleTextObserver implements Observer {
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity activity = this.activity;
        String str = (String) obj;
        // A null title is skipped, so the title already shown stays in place instead of being
        // cleared.
        if (str != null) {
            ((NewsDetailBinding) activity.getBinding()).titleText.setText(str);
        }
    }

    public TitleTextObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

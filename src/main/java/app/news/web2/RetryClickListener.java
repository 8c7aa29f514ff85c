/*
 * Click handler that asks the news detail activity to reload its content; the activity decides
 * what reloading means.
 */
package app.news.web2;

import android.view.View;

import app.news.web.NewsDetailActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity activity = this.activity;
        activity.reload();
    }

    public RetryClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

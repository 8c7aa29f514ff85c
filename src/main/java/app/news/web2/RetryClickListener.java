package app.news.web2;

import android.view.View;

import news.web.page.NewsWebActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    @Override
    public final void onClick(View view) {
        NewsWebActivity activity = this.activity;
        activity.reload();
    }

    public RetryClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }
}

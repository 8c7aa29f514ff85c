/*
 * Click handler that closes the news detail screen by finishing the activity it was built with.
 */
package app.news.web2;

import android.app.Activity;
import android.view.View;

import app.news.web.NewsDetailActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public CloseClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

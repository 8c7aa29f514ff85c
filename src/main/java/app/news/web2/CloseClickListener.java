package app.news.web2;

import android.app.Activity;
import android.view.View;

import news.web.page.NewsWebActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public CloseClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }
}

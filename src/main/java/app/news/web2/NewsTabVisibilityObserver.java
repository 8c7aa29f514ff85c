package app.news.web2;

import androidx.lifecycle.Observer;

import app.news.module.content.databinding.NewsWebBinding;
import news.web.page.NewsWebActivity;

public final class NewsTabVisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ((NewsWebBinding) activity.getBinding()).stateLayout.loadingView.setVisibility(8);
        } else {
            ((NewsWebBinding) activity.getBinding()).stateLayout.loadingView.setVisibility(0);
        }
    }

    public NewsTabVisibilityObserver(NewsWebActivity activity) {
        this.activity = activity;
    }
}

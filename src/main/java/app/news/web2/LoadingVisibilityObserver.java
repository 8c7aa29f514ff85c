package app.news.web2;

import androidx.lifecycle.Observer;

import app.news.module.content.databinding.NewsWebBinding;
import news.web.page.NewsWebActivity;

public final class LoadingVisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ((NewsWebBinding) activity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((NewsWebBinding) activity.getBinding()).progressBar.setVisibility(8);
        }
    }

    public LoadingVisibilityObserver(NewsWebActivity activity) {
        this.activity = activity;
    }
}

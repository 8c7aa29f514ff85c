package app.news.web2;

import androidx.lifecycle.Observer;

import app.news.module.content.databinding.NewsWebBinding;
import news.web.page.NewsWebActivity;

public final class TitleTextObserver implements Observer {
    public final NewsWebActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity activity = this.activity;
        String str = (String) obj;
        if (str != null) {
            ((NewsWebBinding) activity.getBinding()).titleView.setText(str);
        }
    }

    public TitleTextObserver(NewsWebActivity activity) {
        this.activity = activity;
    }
}

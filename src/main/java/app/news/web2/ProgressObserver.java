package app.news.web2;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.news.module.content.databinding.NewsWebBinding;
import news.web.page.NewsWebActivity;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity activity = this.activity;
        Integer num = (Integer) obj;
        ProgressBar progressBar = ((NewsWebBinding) activity.getBinding()).progressBar;
        progressBar.setProgress(num.intValue());
    }

    public ProgressObserver(NewsWebActivity activity) {
        this.activity = activity;
    }
}

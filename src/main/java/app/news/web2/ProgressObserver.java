/*
 * Pushes integer progress values into the detail screen's progress bar each time the observed
 * value changes.
 */
package app.news.web2;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import news.databinding.NewsDetailBinding;
import app.news.web.NewsDetailActivity;

public final class ProgressObserver implements Observer {
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity activity = this.activity;
        // The value is passed straight to setProgress, which clamps it to the bar's range; a null
        // value would throw when unboxed.
        Integer num = (Integer) obj;
        ProgressBar progressBar = ((NewsDetailBinding) activity.getBinding()).progressBar;
        progressBar.setProgress(num.intValue());
    }

    public ProgressObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}

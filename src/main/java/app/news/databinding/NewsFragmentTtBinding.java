package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/** The views of news_fragment_tt that its callers use (the base of NewsFragmentTtBindingImpl). */
public abstract class NewsFragmentTtBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected NewsFragmentTtBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}

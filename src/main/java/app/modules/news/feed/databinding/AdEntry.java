package app.modules.news.feed.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of news_fragment_container that its callers use (the base of NewsFragmentContainerBindingImpl). */
public abstract class AdEntry extends ViewDataBinding {
    public final View loadingView;

    protected AdEntry(Object _bindingComponent, View _root, int _localFieldCount, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }
}

package app.modules.content.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** The views of news_layout_error that its callers use (the base of NewsLayoutErrorBindingImpl). */
public abstract class NewsLayoutErrorBinding extends ViewDataBinding {
    public final LinearLayout errorView;

    protected NewsLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
    }
}

package news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** The views of news_ad_tmpl_model that its callers use (the base of NewsAdTmplModelBindingImpl). */
public abstract class AppHolder extends ViewDataBinding {
    public final FrameLayout container;

    protected AppHolder(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}

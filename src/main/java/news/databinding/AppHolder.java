/*
 * Binding base for the news_ad_tmpl_model layout, exposing its one FrameLayout as container, while
 * DataBindingUtil.inflate builds the concrete binding that is returned under this type.
 */
package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_ad_tmpl_model that its callers use (the base of NewsAdTmplModelBindingImpl). */
public abstract class AppHolder extends ViewDataBinding {
    public final FrameLayout container;

    protected AppHolder(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static AppHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_model, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no layout params
     * from a parent and the caller must add it to a view tree itself.
     */
    public static AppHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

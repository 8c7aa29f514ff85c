/*
 * Declares the error-layout binding type that callers hold, with its errorView, and offers two
 * inflate shortcuts through DataBindingUtil.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_layout_error that its callers use (the base of NewsLayoutErrorBindingImpl). */
public abstract class NewsLayoutErrorBinding extends ViewDataBinding {
    public final LinearLayout errorView;

    /**
     * Stores the error view handed in by a subclass after the base constructor has run.
     */
    protected NewsLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
    }

    /**
     * The return type is inferred, so the binding that DataBindingUtil creates for
     * news_layout_error must be a NewsLayoutErrorBinding or this call throws a ClassCastException.
     */
    public static NewsLayoutErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_layout_error, root, attachToRoot);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static NewsLayoutErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

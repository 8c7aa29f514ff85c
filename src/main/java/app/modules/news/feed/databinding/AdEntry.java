/*
 * Declares the binding type for news_fragment_container that callers hold, with its loading and
 * retry views, and two inflate shortcuts that go through DataBindingUtil.
 */
package app.modules.news.feed.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_fragment_container that its callers use (the base of NewsFragmentContainerBindingImpl). */
public abstract class AdEntry extends ViewDataBinding {
    public final View loadingView;
    public final View retryView;

    /**
     * A subclass passes the two views after mapping them; they are stored after the base
     * constructor has run.
     */
    protected AdEntry(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, View retryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.retryView = retryView;
    }

    /**
     * Because the return type is inferred, the binding made for news_fragment_container must be an
     * AdEntry, otherwise this throws a ClassCastException.
     */
    public static AdEntry inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_container, root, attachToRoot);
    }

    /**
     * Inflates without a parent and leaves the view detached.
     */
    public static AdEntry inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

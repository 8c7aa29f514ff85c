/*
 * Exposes the hot-news list views to its callers: a swipe-refresh layout, the recycler view and
 * the binding of the included empty layout, each set once by the subclass constructor. inflate
 * creates the binding for that layout through DataBindingUtil.
 */
package app.news.feature.content.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import app.modules.content.news.databinding.NewsLayoutEmptyBinding;

/** The views of news_fragment_hot_news that its callers use (the base of NewsFragmentHotNewsBindingImpl). */
public abstract class ListBinding extends ViewDataBinding {
    public final XSwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * This is a nested binding rather than a view; the empty layout's root and views are reached
     * through it.
     */
    public final NewsLayoutEmptyBinding emptyLayout;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, NewsLayoutEmptyBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_hot_news, root, attachToRoot);
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // Inflated detached with no parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }
}

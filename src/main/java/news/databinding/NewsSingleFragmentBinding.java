/*
 * Binding base for news_fragment_news_single: a refresh layout wrapping a RecyclerView, plus
 * nested bindings for the included error and empty layouts. The fields are final and set once by
 * the subclass constructor. inflate lets DataBindingUtil build the concrete binding for this
 * layout, and the one-argument form passes no parent and does not attach.
 */
package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import app.modules.content.news.databinding.NewsLayoutEmptyBinding;
import app.modules.content.news.databinding.NewsLayoutErrorBinding;

/** The views of news_fragment_news_single that its callers use (the base of NewsFragmentNewsSingleBindingImpl). */
public abstract class NewsSingleFragmentBinding extends ViewDataBinding {
    public final XSwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * errorLayout and emptyLayout are bindings of their own, so their views are reached through
     * them. Nothing in this class switches between list, error and empty states; that is up to
     * callers.
     */
    public final NewsLayoutErrorBinding errorLayout;

    public final NewsLayoutEmptyBinding emptyLayout;

    protected NewsSingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, NewsLayoutErrorBinding errorLayout, NewsLayoutEmptyBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
    }

    public static NewsSingleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_single, root, attachToRoot);
    }

    public static NewsSingleFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

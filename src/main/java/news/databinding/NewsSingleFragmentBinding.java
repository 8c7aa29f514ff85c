package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.modules.content.news.databinding.NewsLayoutErrorBinding;

/** The views of news_fragment_news_single that its callers use (the base of NewsFragmentNewsSingleBindingImpl). */
public abstract class NewsSingleFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final NewsLayoutErrorBinding errorLayout;

    protected NewsSingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, NewsLayoutErrorBinding errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
    }

    public static NewsSingleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_single, root, attachToRoot);
    }

    public static NewsSingleFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Binding base for news_fragment_news_multi: it holds the tab strip, the pager, a loading view and
 * the included error layout's own binding, each set once by the subclass constructor. Both inflate
 * overloads go through DataBindingUtil with this layout, and the one-argument form passes no
 * parent.
 */
package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.modules.content.news.databinding.NewsLayoutErrorBinding;
import com.google.android.material.tabs.TabLayout;

/** The views of news_fragment_news_multi that its callers use (the base of NewsFragmentNewsMultiBindingImpl). */
public abstract class FragmentNewsMultiBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final View loadingView;

    /**
     * A nested binding, not a View: the error layout's views are reached through its fields or its
     * getRoot().
     */
    public final NewsLayoutErrorBinding errorView;

    protected FragmentNewsMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, View loadingView, NewsLayoutErrorBinding errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    /**
     * With attachToRoot true the inflated root is added to root at once; with false, root only
     * supplies layout params.
     */
    public static FragmentNewsMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_multi, root, attachToRoot);
    }

    public static FragmentNewsMultiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

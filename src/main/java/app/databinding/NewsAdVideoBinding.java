/*
 * Binding base for the video news item. The inflate helpers hand R.layout.news_item_news_video to
 * DataBindingUtil and return its binding cast to this type. The constructor stores the title and
 * source text views and the image view, and these stay fixed for the binding's life.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_item_news_video that its callers use (the base of NewsItemNewsVideoBindingImpl). */
public abstract class NewsAdVideoBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public final ImageView ivNews;

    public final TextView tvSource;

    protected NewsAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivNews, TextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivNews = ivNews;
        this.tvSource = tvSource;
    }

    /**
     * With attachToRoot true, the inflated root is added to root at once; with false, root only
     * supplies layout params.
     */
    public static NewsAdVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news_video, root, attachToRoot);
    }

    public static NewsAdVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

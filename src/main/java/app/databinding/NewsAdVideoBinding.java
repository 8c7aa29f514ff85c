package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
}

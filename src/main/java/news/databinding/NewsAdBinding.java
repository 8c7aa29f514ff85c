/*
 * Binding base for the news_item_news_ad item: it exposes the title, cover, media container, url
 * and label texts, icon, action text and a marker view as final fields, set once by the subclass
 * constructor. Both inflate forms let DataBindingUtil pick the concrete class for this layout, and
 * the short form inflates without a parent and leaves attaching to the caller.
 */
package news.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_item_news_ad that its callers use (the base of NewsItemNewsAdBindingImpl). */
public abstract class NewsAdBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public final ImageView ivCover;

    public final FrameLayout vContainer;

    public final TextView tvUrl;

    public final TextView tvLabel;

    public final ImageView ivIcon;

    public final TextView btnAction;

    /**
     * Typed as a plain View, so without a cast only View-level properties such as visibility or
     * background can be changed.
     */
    public final View vMark;

    protected NewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivCover, FrameLayout vContainer, TextView tvUrl, TextView tvLabel, ImageView ivIcon, TextView btnAction, View vMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivCover = ivCover;
        this.vContainer = vContainer;
        this.tvUrl = tvUrl;
        this.tvLabel = tvLabel;
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.vMark = vMark;
    }

    public static NewsAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news_ad, root, attachToRoot);
    }

    public static NewsAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

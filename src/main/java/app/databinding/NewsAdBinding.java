/*
 * Binding base for the news item layout. The inflate helpers pass R.layout.news_item_news to
 * DataBindingUtil, which inflates the views and returns the generated binding. The constructor
 * keeps the title, description and source text views as final fields, so callers can set their
 * text without looking the views up.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_item_news that its callers use (the base of NewsItemNewsBindingImpl). */
public abstract class NewsAdBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public final TextView tvDesc;

    public final TextView tvSource;

    protected NewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDesc, TextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvSource = tvSource;
    }

    public static NewsAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root.
     */
    public static NewsAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

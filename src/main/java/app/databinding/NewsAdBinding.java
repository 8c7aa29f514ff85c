package app.databinding;

import android.view.View;
import android.widget.TextView;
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
}

package news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of news_ad_tmpl_media_video that its callers use (the base of NewsAdTmplMediaVideoBindingImpl). */
public abstract class NewsAdMediaVideoBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView image;

    public final TextView title;

    protected NewsAdMediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }
}

/*
 * Binding base for news_ad_tmpl_media_pic: a FrameLayout container, an image and two texts,
 * assigned once in the constructor and final afterwards. The inflate overloads hand the layout to
 * DataBindingUtil, which picks the concrete binding, and the one-argument form passes no parent
 * and does not attach.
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

/** The views of news_ad_tmpl_media_pic that its callers use (the base of NewsAdTmplMediaPicBindingImpl). */
public abstract class NewsAdPicModel extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView image;

    public final TextView title;

    public final TextView desc;

    /**
     * The subclass's super call must pass its arguments in this order (container, image, title,
     * desc), and each is stored unchanged.
     */
    protected NewsAdPicModel(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView image, TextView title, TextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public static NewsAdPicModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_pic, root, attachToRoot);
    }

    public static NewsAdPicModel inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Declares the binding type for the image-and-text ad template, with its container, click area,
 * image, title and action text, and two inflate shortcuts through DataBindingUtil. A subclass maps
 * the views and passes them to the protected constructor.
 */
package app.modules.news.feed.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_ad_tmpl_image_text that its callers use (the base of NewsAdTmplImageTextBindingImpl). */
public abstract class NewsAdImageTextBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final View clickable;

    public final ImageView media;

    public final TextView title;

    public final TextView cta;

    /**
     * Stores the five views after the base constructor, in the order the subclass maps them.
     */
    protected NewsAdImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View clickable, ImageView media, TextView title, TextView cta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clickable = clickable;
        this.media = media;
        this.title = title;
        this.cta = cta;
    }

    /**
     * The result is cast by inference, so the binding DataBindingUtil creates for
     * news_ad_tmpl_image_text must extend this class.
     */
    public static NewsAdImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_image_text, root, attachToRoot);
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    public static NewsAdImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

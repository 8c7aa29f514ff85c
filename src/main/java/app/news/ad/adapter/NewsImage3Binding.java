/*
 * Holds the views of a three-image news item that its callers read: a title and text, a tags row
 * and three image views, each assigned once by the subclass constructor. The inflate methods go
 * through DataBindingUtil, which builds the binding class generated for the layout.
 */
package app.news.ad.adapter;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of news_item_news_image3 that its callers use (the base of NewsItemNewsImage3BindingImpl). */
public abstract class NewsImage3Binding extends ViewDataBinding {
    public final FontScaleTextView title;

    public final LinearLayout tags;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final FontScaleTextView text;

    protected NewsImage3Binding(Object _bindingComponent, View _root, int _localFieldCount, FontScaleTextView title, LinearLayout tags, ImageView image1, ImageView image2, ImageView image3, FontScaleTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tags = tags;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.text = text;
    }

    public static NewsImage3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news_image3, root, attachToRoot);
    }

    public static NewsImage3Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view itself, and
        // the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }
}

/*
 * Binding base for one row of the about list. The inflate helpers hand open_item_about_opt2 to
 * DataBindingUtil and return its generated binding. The constructor stores the row's LinearLayout.
 * The bound variable is an AboutFragment.AboutItem, written through the subclass's setItem and
 * read back through getItem.
 */
package app.feed.coroutine.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.feed.coroutine.AboutFragment;

/** The views of open_item_about_opt2 that its callers use (the base of ItemAboutOpt2Binding). */
public abstract class OpenItemAboutOpt2Binding extends ViewDataBinding {
    public final LinearLayout itemLayout;

    /**
     * Null until an item is assigned; getItem returns this field as it stands.
     */
    public AboutFragment.AboutItem mItem;

    protected OpenItemAboutOpt2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setItem(AboutFragment.AboutItem item);

    public AboutFragment.AboutItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the row is added to
     * root at once.
     */
    public static OpenItemAboutOpt2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_item_about_opt2, root, attachToRoot);
    }

    public static OpenItemAboutOpt2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

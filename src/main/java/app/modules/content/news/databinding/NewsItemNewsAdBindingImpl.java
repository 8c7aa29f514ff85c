/*
 * Collects the eight views of an ad item row (two images, four text views, a container and a
 * marker view) by walking the inflated tree once. The public constructor produces the bindings
 * array and the private one passes the views to the base binding in slot order, then schedules a
 * rebind. Nothing is bound from data, so a rebind only clears the dirty flag.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import news.databinding.NewsAdBinding;

/** Binds the views of news_item_news_ad; the layout has no expressions to bind. */
public class NewsItemNewsAdBindingImpl extends NewsAdBinding {
    /**
     * Slot numbers 1 to 8 must line up with the argument order of the base constructor, because
     * the private constructor casts the views by slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.v_container, 3);
        sViewsWithIds.put(R.id.tv_url, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.btn_action, 7);
        sViewsWithIds.put(R.id.v_mark, 8);
    }

    private final LinearLayout mboundView0;
    /**
     * All bits set at first, so pending work is reported before the constructor's invalidateAll
     * sets 1.
     */
    private long mDirtyFlags = -1L;

    public NewsItemNewsAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 9 is the eight ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsItemNewsAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to TextView and slot 8 to a plain View; a different view type in the
        // layout would make this cast fail.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (View) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag mapBindings relied on to locate the root.
        this.mboundView0.setTag(null);
        // Lets the binding be found from the root view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Resets the flag only; there are no bound expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nothing observable is registered, so changes are never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds the title, the tag row, three images and the text of a three-image news row, found by id
 * in one walk over the inflated tree. The views are cast in slot order and passed to the
 * NewsImage3Binding base, which the callers use to fill them. With no expressions, a rebind just
 * clears the dirty flag that invalidateAll set.
 */
package app.modules.content.news.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingComponent;
import app.news.ad.adapter.NewsImage3Binding;

/** Binds the views of news_item_news_image3; the layout has no expressions to bind. */
public class NewsItemNewsImage3BindingImpl extends NewsImage3Binding {
    /**
     * The six ids take slots 1 to 6; the private constructor relies on this order for its casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tags, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.text, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts fully set, so hasPendingBindings is true until the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    public NewsItemNewsImage3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 7 is six ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private NewsItemNewsImage3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 6 must be FontScaleTextView and slot 2 a LinearLayout; any other view type
        // there makes construction fail with a ClassCastException.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (FontScaleTextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which was only needed for mapping.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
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
     * Resets the flag; no view value depends on data.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, because no observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

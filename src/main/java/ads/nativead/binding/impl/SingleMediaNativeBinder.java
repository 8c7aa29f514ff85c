/*
 * Binds the single-media native ad layout: mapBindings finds the root and three views by id, and
 * the constructor passes those three to ListFragment's constructor. The layout binds no
 * expressions, so the binding's state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package ads.nativead.binding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import app.common.ads.databinding.ListFragment;

/** Binds the views of ad_render_single_media_native; the layout has no expressions to bind. */
public class SingleMediaNativeBinder extends ListFragment {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this put order, not the order in which ListFragment takes the views.
        sViewsWithIds.put(R.id.clickable_area, 1);
        sViewsWithIds.put(R.id.media_image, 2);
        sViewsWithIds.put(R.id.container_layout, 3);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SingleMediaNativeBinder(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private SingleMediaNativeBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are the container from slot 3, then the clickable area from slot 1 and the
        // media image from slot 2; renumbering the ids above means reordering these.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (View) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

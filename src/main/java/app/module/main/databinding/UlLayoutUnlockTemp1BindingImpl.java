/*
 * Maps the views of ul__layout_unlock_temp1, an ad container frame and a close button, into
 * UlLayoutUnlockTemp1Binding and keeps the FrameLayout root. There is nothing to bind, so the
 * dirty flag only tracks whether the scheduled pass has run.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.UlLayoutUnlockTemp1Binding;

/** Binds the views of ul__layout_unlock_temp1; the layout has no expressions to bind. */
public class UlLayoutUnlockTemp1BindingImpl extends UlLayoutUnlockTemp1Binding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the ad container and slot 2 the close button, in the order the super call
        // reads them.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UlLayoutUnlockTemp1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the two ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private UlLayoutUnlockTemp1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the close button is cast to TextView, so the layout's close_button must be a
        // TextView or its subclass.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests the first pass.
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

/*
 * Ties the inflated ad dialog layout to its binding. The constructor maps the tagged views into an
 * array, passes the image view and ad container up to the base class, stores this binding on the
 * root and schedules a first pass. One dirty flag records whether a pass is pending, and each pass
 * only clears it.
 */
package app.modules.open.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import app.ads.ui.databinding.AdDialogBinding;

/** Binds the views of open_dialog_ad; the layout has no expressions to bind. */
public class DialogAdBinding extends AdDialogBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogAdBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0 and the registered views at 1 and 2, which is the
        // order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private DialogAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2]);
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
            // Bit 1 is the only flag this class uses; requestRebind then schedules
            // executeBindings.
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

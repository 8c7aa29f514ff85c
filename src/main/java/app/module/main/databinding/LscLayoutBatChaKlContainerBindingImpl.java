/*
 * Maps a container layout's settings icon and hint text into LscLayoutBatChaKlContainerBinding.
 * mapBindings fills three slots: the FrameLayout root, the ImageView and the TextView.
 * setViewModel stores the model, raises dirty bit 0x2 and schedules a rebind. invalidateAll
 * instead resets the word to 1. Either way executeBindings clears every bit without writing to a
 * view.
 */
package app.module.main.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.app.scenes.databinding.LscLayoutBatChaKlContainerBinding;

/** Binds the views of lsc__layout_bat_cha_kl_container; its variables are held for the callers, no expression of the layout reads them. */
public class LscLayoutBatChaKlContainerBindingImpl extends LscLayoutBatChaKlContainerBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_settings, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LscLayoutBatChaKlContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the root plus the two registered ids. The null means no included layouts are
        // described to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private LscLayoutBatChaKlContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Object viewModel) {
        // Worked example: after a bind pass the word is 0. This call ORs in 0x2, making it 2, so
        // hasPendingBindings returns true. A later invalidateAll overwrites the word with 1,
        // dropping the 0x2 bit, and the next executeBindings sets it back to 0.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
            // Both bit 0x1 from invalidateAll and bit 0x2 from setViewModel are cleared at once,
            // since nothing in this pass depends on either.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

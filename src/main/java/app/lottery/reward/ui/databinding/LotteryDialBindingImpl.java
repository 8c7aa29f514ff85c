/*
 * Fills the dial screen's base fields from a five-slot array produced by mapBindings. The root is
 * kept at slot 0, and the four registered ids take slots 1 to 4. The included dial layout at slot
 * 4 is wrapped in its own ScratchListBinding, which maps that layout's children separately.
 * setViewModel stores the model and sets a dirty bit. executeBindings clears every bit without
 * reading the model, so the model only serves callers that read it back with getViewModel.
 */
package app.lottery.reward.ui.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.lottery.binder.dial.databinding.ScratchListBinding;

/** Binds the views of game_lottery_fragment_dial; its variables are held for the callers, no expression of the layout reads them. goldView: MySelfGoldView (a ConstraintLayout) does not compile yet; typed as its ConstraintLayout base. */
public class LotteryDialBindingImpl extends LotteryDialBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rotate_layout, 1);
        sViewsWithIds.put(R.id.img_arrow, 2);
        sViewsWithIds.put(R.id.gold_view, 3);
        sViewsWithIds.put(R.id.dial_layout, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LotteryDialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root and the four registered slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private LotteryDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's root at slot 4 becomes the root of a new ScratchListBinding, which runs
        // its own mapBindings over that subtree.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], new ScratchListBinding(bindingComponent, (View) bindings[4]));
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model and bit 0x1 marks invalidateAll. Either one keeps
            // hasPendingBindings true until the next pass.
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
            // Clears both bits at once. A model set after this point schedules a fresh pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Maps the reward dialog's close icon, amount text and take button into public fields. Unlike the
 * bases built through DataBindingUtil, its static inflate calls the constructor directly with no
 * binding component. The root LinearLayout is not kept in a field: it is only untagged and given
 * this binding. The dirty flag follows the usual cycle, but executeBindings has nothing to apply.
 * The spin-count and gold dialogs inflate it detached and set its text and listeners themselves.
 */
package app.lottery.reward.common.dialog.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the views of lottery_dialog_reward (the wheel's spin-count and gold dialogs); the layout has no expressions. */
public class LotteryRewardDialogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are 1 for close, 2 for amount and 3 for take. Slot 0 is the root.
        sViewsWithIds.put(R.id.lottery_reward_close, 1);
        sViewsWithIds.put(R.id.lottery_reward_amount, 2);
        sViewsWithIds.put(R.id.lottery_reward_take, 3);
    }

    public final AppCompatImageView close;
    public final AppCompatTextView amount;
    public final AppCompatButton take;
    /**
     * Starts with all bits set, so the binding is pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public LotteryRewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root and the three registered slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private LotteryRewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked.
        super(bindingComponent, root, 0);
        this.close = (AppCompatImageView) bindings[1];
        this.amount = (AppCompatTextView) bindings[2];
        this.take = (AppCompatButton) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LotteryRewardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the binding directly, so no binder mapper is consulted for this layout. A null
        // root with attachToRoot false gives a detached view.
        return new LotteryRewardDialogBinding(null, inflater.inflate(R.layout.lottery_dialog_reward, root, attachToRoot));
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

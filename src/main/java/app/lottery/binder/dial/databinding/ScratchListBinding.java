/*
 * Maps the dial list layout's root LinearLayout and six child views by id. mapBindings walks the
 * inflated tree and puts each view whose id is in the static table into the array slot that the
 * table gives it. The private constructor then casts those slots into the public fields. No
 * expression reads a variable, so the dirty-flag cycle only records whether a pass is owed:
 * invalidateAll sets the flag and schedules a pass, and executeBindings clears it.
 * LotteryDialBindingImpl builds one of these over the dial layout it includes.
 */
package app.lottery.binder.dial.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binds the views of game_lottery_layout_lottery; the layout has no expressions to bind. */
public class ScratchListBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 6, and slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.residue_view, 2);
        sViewsWithIds.put(R.id.rv_award, 3);
        sViewsWithIds.put(R.id.img_turn, 4);
        sViewsWithIds.put(R.id.img_spin, 5);
        sViewsWithIds.put(R.id.img_hint, 6);
    }

    public final FrameLayout adContainer;
    public final ResidueDegreeView residueView;
    public final RecyclerView rvAward;
    public final AppCompatImageView imgTurn;
    public final AppCompatImageView imgSpin;
    public final View imgHint;
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 with all bits set, so the binding counts as pending from the start. The
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ScratchListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers slot 0 and the six registered slots. Adding an id takes both a new
        // slot number and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private ScratchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) bindings[1];
        this.residueView = (ResidueDegreeView) bindings[2];
        this.rvAward = (RecyclerView) bindings[3];
        this.imgTurn = (AppCompatImageView) bindings[4];
        this.imgSpin = (AppCompatImageView) bindings[5];
        // img_hint is typed as a plain View, so any view class under that id casts without error.
        this.imgHint = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root was inflated with. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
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
        // Runs outside the lock. requestRebind schedules a pass rather than running it here.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is the whole pass. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

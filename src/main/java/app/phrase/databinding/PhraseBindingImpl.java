/*
 * Concrete binding for the phrase layout. A static table gives each known view id a slot,
 * mapBindings fills an array of views by those slots, and the constructor hands the array entries
 * to PhraseBinding. The layout has no binding expressions, so its dirty-flag cycle only sets and
 * clears one bit under the object's lock.
 */
package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.mzctswc.yxectsapple.R;

public class PhraseBindingImpl extends PhraseBinding {
    /**
     * Maps each view id to a slot index; slot 0 is reserved for the root view, so the ids use
     * slots 1 to 13.
     */
    public static final SparseIntArray sIdMap;

    static {
        sIdMap = new SparseIntArray();
        int i = R.id.phrase_header;
        sIdMap.put(i, 1);

        sIdMap.put(R.id.phrase_scroll_layout, 2);

        sIdMap.put(R.id.phrase_content_layout, 3);

        sIdMap.put(R.id.phrase_detail_layout, 4);

        sIdMap.put(R.id.phrase_day_reward_iv, 5);

        sIdMap.put(R.id.phrase_day_reward_remaining_count_tv, 6);

        sIdMap.put(R.id.phrase_total_right_count_tv, 7);

        sIdMap.put(R.id.phrase_recycler, 8);

        sIdMap.put(R.id.phrase_answer_recycler, 9);

        sIdMap.put(R.id.phrase_day_remaining_count_tv, 10);

        sIdMap.put(R.id.phrase_ad_layout, 11);

        sIdMap.put(R.id.phrase_rule_title_tv, 12);

        sIdMap.put(R.id.phrase_rule_detail_tv, 13);
    }

    public long mDirtyFlags;

    public PhraseBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the array length, one more than the highest slot, 13; adding an id at slot 14
        // would need 15 here.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, null, sIdMap));
    }

    private PhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The third argument, 0, is the number of observed fields, which is why onFieldChange has
        // nothing to handle. For example, slot 11 from phrase_ad_layout becomes adLayout, and slot
        // 8 becomes recycler.
        super(bindingComponent, root, 0, (FrameLayout) objArr[11], (RecyclerView) objArr[9],
                (ConstraintLayout) objArr[3], (TextView) objArr[10], (ImageView) objArr[5], (TextView) objArr[6],
                (ConstraintLayout) objArr[4], (CommonHeaderToolbar) objArr[1], (RecyclerView) objArr[8],
                (RelativeLayout) objArr[0], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[12],
                (NestedScrollView) objArr[2], (TextView) objArr[7]);
        // All bits are set here until invalidateAll below narrows the flags to the single bit in
        // use.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        // Stores this binding under the library's dataBinding tag key, so the root view can be
        // mapped back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // True while bindings are pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

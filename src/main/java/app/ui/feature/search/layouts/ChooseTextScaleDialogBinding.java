/*
 * Concrete binding for the text-scale dialog. It maps five ids to slots 1 to 5, casts each slot
 * and passes them in order to the base constructor, and keeps the root LinearLayout itself. Its
 * dirty flag only says whether a rebind is pending, and executeBindings clears it without touching
 * any view.
 */
package app.ui.feature.search.layouts;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.feature.search.databinding.QuavilorDialogChooseTextScaleBinding;

/** Binds the views of quavilor_dialog_choose_text_scale; the layout has no expressions to bind. */
public class ChooseTextScaleDialogBinding extends QuavilorDialogChooseTextScaleBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek_bar, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.option_0, 3);
        sViewsWithIds.put(R.id.option_1, 4);
        sViewsWithIds.put(R.id.option_2, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * Set to -1 so every bit is dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ChooseTextScaleDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five registered ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private ChooseTextScaleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. Slot 1 is the SeekBar, slot 2 the confirm
        // button, and slots 3 to 5 the options in order.
        super(bindingComponent, root, 0, (SeekBar) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }
}

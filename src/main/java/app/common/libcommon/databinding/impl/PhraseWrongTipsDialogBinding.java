/*
 * Wraps the wrong-answer tips dialog. mapBindings collects the root and five id-tagged views. The
 * private constructor casts them in slot order and passes them to WrongTipsDialogBinding, keeping
 * the root itself. Only a dirty flag changes after that. invalidateAll raises it and requests a
 * rebind, executeBindings lowers it, and hasPendingBindings reads it under the same lock.
 */
package app.common.libcommon.databinding.impl;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.award.databinding.WrongTipsDialogBinding;

/** Binds the views of libcommon_fragment_phrase_wrong_tips_dialog; the layout has no expressions to bind. */
public class PhraseWrongTipsDialogBinding extends WrongTipsDialogBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers fixed here are the indices the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_text, 1);
        sViewsWithIds.put(R.id.retry_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private PhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here gives the countdown, retry and action views as TextViews, close as
        // an ImageView and the container as a FrameLayout. A layout with other widget types for
        // these ids throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the binding reports pending work until executeBindings first
        // runs.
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

/*
 * Ties the inflated web dialog layout to its binding. The constructor maps the tagged views into
 * an array, gives the toolbar and content frame to the base class, stores this binding on the root
 * and asks for a first pass. A single dirty flag tracks pending work, and a pass just resets it to
 * 0.
 */
package app.modules.open.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import app.open.core.databinding.WebDialogBinding;

/** Binds the views of open_dialog_web; the layout has no expressions to bind. */
public class DialogWebBinding extends WebDialogBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.untitled, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private DialogWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the untitled id and index 2 the content id, as registered above. If the
        // layout's views do not have these types, the cast fails here with a ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (FrameLayout) bindings[2]);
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
        return false;
    }
}

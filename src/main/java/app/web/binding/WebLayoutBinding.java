package app.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.web.console.R;

/**
 * <p>Binds views and exposes them as a variable to parent views using a
 * {@link androidx.databinding.ViewDataBinding}</p>
 */
public class WebLayoutBinding extends WebListBinding {

    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recv, 1);
        VIEW_IDS.put(R.id.linearLayout, 2);
        VIEW_IDS.put(R.id.checkbox, 3);
    }
    public long dirtyFlags = -1L;

    /**
     * Maps the views of the layout and binds them to this instance.
     *
     * @param localFieldCount the binding component
     * @param root            root view of the layout
     */
    public WebLayoutBinding(final DataBindingComponent localFieldCount,
            final View root) {
        this(localFieldCount, root, ViewDataBinding.mapBindings(
                localFieldCount, root, 4, null, VIEW_IDS));
    }

    // Index 0 is the root layout, the other indices are those registered in VIEW_IDS.
    private WebLayoutBinding(final DataBindingComponent localFieldCount,
            final View root, final Object[] bindings) {
        super(localFieldCount, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2],
                (RecyclerView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}

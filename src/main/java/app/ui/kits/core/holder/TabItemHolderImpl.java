package app.ui.kits.core.holder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.kits.core.R;

/** Binds the views of kits_item_tab; the layout has no expressions to bind. */
public class TabItemHolderImpl extends TabItemHolder {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kits_tab_container, 1);
        sViewsWithIds.put(R.id.kits_tab_icon, 2);
        sViewsWithIds.put(R.id.kits_tab_title, 3);
        sViewsWithIds.put(R.id.kits_tab_badge_text, 4);
        sViewsWithIds.put(R.id.kits_tab_badge_dot, 5);
    }

    private long mDirtyFlags = -1L;

    public TabItemHolderImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private TabItemHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[4], (View) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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

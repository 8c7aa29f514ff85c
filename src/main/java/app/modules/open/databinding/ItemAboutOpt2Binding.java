/*
 * Binds a row of the about list to an AboutItem. setItem stores the item, raises dirty bit 0x2 and
 * schedules a pass, and executeBindings copies the item's title and subtitle into two text views.
 * The mapped array holds four views: the root, the item_layout view registered by id, and at
 * indices 2 and 3 the two text views, which the layout tags without ids. Bit 0x1 comes from
 * invalidateAll, so the first pass also fills the texts.
 */
package app.modules.open.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.feed.coroutine.databinding.OpenItemAboutOpt2Binding;

/** Binds the views of open_item_about_opt2: the row shows its item's title and subtitle. */
public class ItemAboutOpt2Binding extends OpenItemAboutOpt2Binding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
    }

    private final FrameLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(app.feed.coroutine.AboutFragment.AboutItem item) {
        this.mItem = item;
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a setItem that arrives during the pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.feed.coroutine.AboutFragment.AboutItem item = mItem;
        // Either bit triggers the copy. For example, after setItem alone dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 2, so both texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both texts rather than leaving the previous row's values on
            // screen.
            mboundView2.setText(item == null ? null : item.getTitle());
            mboundView3.setText(item == null ? null : item.getSubtitle());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

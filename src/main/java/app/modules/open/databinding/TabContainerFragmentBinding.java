/*
 * Binds the tab container page. The constructor maps the header, title, content, tab container and
 * empty views by their registered ids and passes them in that order to the base class, which keeps
 * them for callers. It then stores this binding on the root and requests a first pass, which only
 * resets the dirty flag.
 */
package app.modules.open.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding2.TabContainerBinding;

/** Binds the views of open_fragment_tab_container; the layout has no expressions to bind. */
public class TabContainerFragmentBinding extends TabContainerBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TabContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five registered views at 1 through 5. Adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private TabContainerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty view is passed as a plain View, so any view type in the layout fits that slot.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (View) bindings[5]);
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

/*
 * Builds the scratch game screen's binding and nests a second binding inside it. mapBindings fills
 * three slots from the root: the root, the header toolbar and the content view. The content view
 * is handed to a new ScratchLayoutMirorioBindingImpl, which maps that subtree again and keeps its
 * own dirty flags. This outer binding's executeBindings only clears its own flag word and makes no
 * call into the nested binding.
 */
package app.module.game.scratch.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding;
import com.phrase.ui.scratch.databinding.ScratchLayoutMirorioBinding;

/** Binds the views of game_scratch_fragment_mirorio; the layout has no expressions to bind. */
public class GameScratchFragmentMirorioBindingImpl extends GameScratchFragmentMirorioBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    private long mDirtyFlags = -1L;

    public GameScratchFragmentMirorioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 covers the root plus the two ids above. The null means no included layouts are
        // described to mapBindings, so the content view arrives in slot 2 as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private GameScratchFragmentMirorioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested binding is built before this object finishes constructing, so its own
        // mapBindings and invalidateAll have already run on the content subtree at this point.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CommonHeaderToolbar) bindings[1], new ScratchLayoutMirorioBindingImpl(bindingComponent, (View) bindings[2]));
        // rootLayout is the superclass field filled from slot 0. This class keeps no separate root
        // field, so the tag is cleared through that field.
        this.rootLayout.setTag(null);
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

/*
 * Maps the scratch panel's icon, marquee, Lottie view, scratch button and sound checkbox into the
 * typed fields of ScratchLayoutMirorioBinding. It is built either on its own root or on the
 * content view that GameScratchFragmentMirorioBindingImpl hands it. In both cases mapBindings
 * walks the given root into six slots. The view model passed to setVm is only stored: setting it
 * raises no dirty bit, and executeBindings never reads it.
 */
package app.module.game.scratch.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import app.reader.viewmodel.ReaderViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.phrase.ui.scratch.databinding.ScratchLayoutMirorioBinding;

/** Binds the views of scratch_layout_mirorio; the layout has no expressions to bind. */
public class ScratchLayoutMirorioBindingImpl extends ScratchLayoutMirorioBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gold_icon, 1);
        sViewsWithIds.put(R.id.marquee_view, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.scratch_button, 4);
        sViewsWithIds.put(R.id.sound_switch, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ScratchLayoutMirorioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 covers the root at slot 0 plus the five ids registered above at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private ScratchLayoutMirorioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to MarqueeView<String> is unchecked. Because generics are erased, only the raw
        // MarqueeView class is checked at runtime, and a wrong element type would surface later,
        // where items are read.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MarqueeView<String>) bindings[2], (LottieAnimationView) bindings[3], (TextView) bindings[4], (CheckBox) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(ReaderViewModel vm) {
        // Only the field changes. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings gives the same answer before and after this call.
        this.mVm = vm;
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
            // Clearing the word is the whole bind pass. After it, hasPendingBindings returns false
            // until invalidateAll sets the word back to 1.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the welcome page. The constructor maps the agreement text, the start and later buttons and
 * the permission list, and setViewModel stores a model and schedules a pass. In executeBindings
 * the agreement text is filled from the model only when the model is a WelcomeViewModel; any other
 * object, or null, leaves the text as it was. Bit 0x1 marks a full refresh and bit 0x2 a new
 * model.
 */
package app.modules.open.databinding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.open.feature.databinding.OpenLayoutWelcome1Binding;

/** Binds the views of open__layout_welcome1: the agreement text shows its view model's agreementText. */
public class Welcome1Binding extends OpenLayoutWelcome1Binding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_text_view, 1);
        sViewsWithIds.put(R.id.start_button, 2);
        sViewsWithIds.put(R.id.later_button, 3);
        sViewsWithIds.put(R.id.permission_recycler_view, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public Welcome1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private Welcome1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit passes the mask. With a model of another type, for example, the flags still
        // reset to 0 but no text is written.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel instanceof app.agreement.text.WelcomeViewModel) {
            // Reads the current agreement text once. This binding registers no observer on it, so
            // a later change shows only after another setViewModel or invalidateAll.
            agreementTextView.setText(((app.agreement.text.WelcomeViewModel) mViewModel).getAgreementText().getValue());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

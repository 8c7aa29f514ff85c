/*
 * Binds a web page layout: the WebView and retry button found by id are passed to WebBinding, and
 * the root FrameLayout is kept here. setViewModel stores the model and follows its pageLoaded
 * data. Each change sets bit 0x2 and requests a rebind. executeBindings then reads the current
 * page state and sets the retry button's visibility.
 */
package app.sdk.web.route.binding;

import android.mzctswc.yxectsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.download.WebViewController;
import base.core.state.UiState;
import com.app.pipe.sense.databinding.WebBinding;

/** Binds the views of pi__layout_web: the retry button shows while its view model's pageLoaded tells of a failed load. */
public class PiLayoutWebBindingImpl extends WebBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.retry_button, 2);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PiLayoutWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, web_view at 1 and retry_button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 is the root, the other indices are those registered in sViewsWithIds.
    private PiLayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        // The observer is added only when a lifecycle owner is already set. A model set before its
        // owner is bound once but does not follow later states.
        if (viewModel instanceof WebViewController && getLifecycleOwner() != null) {
            ((WebViewController) viewModel).getPageLoaded().observe(getLifecycleOwner(), state -> {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                requestRebind();
            });
        }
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
        // The mask 0x3 covers 0x1 from invalidateAll and 0x2 from the view model. For example,
        // flags 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so the button is updated.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel instanceof WebViewController) {
            // Any other value, including null before the first state, hides the button.
            boolean failed = ((WebViewController) mViewModel).getPageLoaded().getValue() instanceof UiState.Titled;
            retryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

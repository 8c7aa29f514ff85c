package app.feature.lockscreen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of lsc__layout_dialog_lockscreen_container that its callers use (the base of LscLayoutDialogLockscreenContainerBindingImpl). */
public abstract class LscLayoutDialogLockscreenContainerBinding extends ViewDataBinding {
    public final FrameLayout extraView;

    public final TextView openButton;

    public final ImageView closeButton;

    protected LscLayoutDialogLockscreenContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout extraView, TextView openButton, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraView = extraView;
        this.openButton = openButton;
        this.closeButton = closeButton;
    }
}

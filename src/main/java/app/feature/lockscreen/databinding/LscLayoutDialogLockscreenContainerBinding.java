/*
 * Binding base for the lock-screen dialog container layout. The inflate helpers hand the layout id
 * to DataBindingUtil and return the generated binding cast to this type. The constructor holds
 * three final views: a FrameLayout for extra content, a text view used as the open control and an
 * image view used as the close control.
 */
package app.feature.lockscreen.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of lsc__layout_dialog_lockscreen_container that its callers use (the base of LscLayoutDialogLockscreenContainerBindingImpl). */
public abstract class LscLayoutDialogLockscreenContainerBinding extends ViewDataBinding {
    /**
     * A FrameLayout, so any view a caller adds is laid out in its bounds, stacked over earlier
     * children.
     */
    public final FrameLayout extraView;

    public final TextView openButton;

    public final ImageView closeButton;

    protected LscLayoutDialogLockscreenContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout extraView, TextView openButton, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraView = extraView;
        this.openButton = openButton;
        this.closeButton = closeButton;
    }

    public static LscLayoutDialogLockscreenContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot);
    }

    /**
     * Passes no parent and no attach, leaving the caller to place the returned root.
     */
    public static LscLayoutDialogLockscreenContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

package app.ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** The views of open_dialog_ad that its callers use (the base of DialogAdBinding). */
public abstract class AdDialogBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final FrameLayout adContainer;

    protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.adContainer = adContainer;
    }
}

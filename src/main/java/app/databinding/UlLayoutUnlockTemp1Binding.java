package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** The views of ul__layout_unlock_temp1 that its callers use (the base of UlLayoutUnlockTemp1BindingImpl). */
public abstract class UlLayoutUnlockTemp1Binding extends ViewDataBinding {
    public final FrameLayout adContainer;

    protected UlLayoutUnlockTemp1Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}

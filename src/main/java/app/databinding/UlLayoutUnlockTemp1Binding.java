/*
 * Binding base for the unlock template layout. DataBindingUtil inflates
 * R.layout.ul__layout_unlock_temp1 and returns the generated binding. The constructor stores a
 * FrameLayout container and a close text view, which callers use to place content and to react to
 * closing.
 */
package app.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of ul__layout_unlock_temp1 that its callers use (the base of UlLayoutUnlockTemp1BindingImpl). */
public abstract class UlLayoutUnlockTemp1Binding extends ViewDataBinding {
    /**
     * A FrameLayout, so children added later are stacked over one another inside its bounds.
     */
    public final FrameLayout adContainer;

    public final TextView closeButton;

    protected UlLayoutUnlockTemp1Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    public static UlLayoutUnlockTemp1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ul__layout_unlock_temp1, root, attachToRoot);
    }

    /**
     * Inflates with no parent; the root is not attached until the caller adds it.
     */
    public static UlLayoutUnlockTemp1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Abstract binding base that keeps the ad container view passed in by a subclass and hands the
 * other arguments to ViewDataBinding.
 */
package app.calendar.ui.binding;

import android.view.View;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {

    public final AdContainerFrameLayout adContainer;

    public AdContainerBinding(Object o, View root, int index, AdContainerFrameLayout adContainer) {
        super(o, root, index);
        this.adContainer = adContainer;
    }


}

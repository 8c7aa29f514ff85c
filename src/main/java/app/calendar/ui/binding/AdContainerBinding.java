package app.calendar.ui.binding;

import android.view.View;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import o0o00000.oO0OO00.O00O0oO_2;

public abstract class AdContainerBinding extends O00O0oO_2 {

    public final AdContainerFrameLayout adContainer;

    public AdContainerBinding(Object o, View root, int index, AdContainerFrameLayout adContainer) {
        super(o, root, index);
        // The field is final, so the container stays fixed for the binding's lifetime.
        this.adContainer = adContainer;
    }


}

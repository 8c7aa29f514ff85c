package app.calendar.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import o0o00000.oO0OO00.O00O0oO_2;

public abstract class BaseFrameBinding extends O00O0oO_2 {

    public BaseFrameBinding(Object o, View root, int index, FrameLayout fl) {
        // Passes o, root and index to O00O0oO_2 unchanged.
        super(o, root, index);

    }


}

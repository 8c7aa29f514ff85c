package app.calendar.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public BaseFrameBinding(Object o, View root, int index, FrameLayout fl) {
        // Passes o, root and index to ViewDataBinding unchanged.
        super(o, root, index);

    }


}

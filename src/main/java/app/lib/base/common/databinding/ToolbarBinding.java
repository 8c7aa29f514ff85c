package app.lib.base.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_view_toolbar that its callers use (the base of ToolbarBinding). */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView backView;

    public final ConstraintLayout walletView;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView backView, ConstraintLayout walletView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backView = backView;
        this.walletView = walletView;
    }
}

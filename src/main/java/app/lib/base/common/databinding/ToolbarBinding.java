/*
 * Gives typed access to the toolbar layout's container, back button and wallet view, which are set
 * once by the constructor. The static inflate methods create the binding through DataBindingUtil,
 * and the one-argument form uses no parent and no attaching.
 */
package app.lib.base.common.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** The views of libcommon_view_toolbar that its callers use (the base of ToolbarBinding). */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView backView;

    public final CommonUserWalletView walletView;

    /**
     * Callers pass the three views in the order container, back, wallet, and each is stored in the
     * final field of the same name, so the argument order must match.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView backView, CommonUserWalletView walletView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backView = backView;
        this.walletView = walletView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_view_toolbar, root, attachToRoot);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Binding base for the award dialog. inflate loads libcommon_dialog_award through DataBindingUtil
 * and returns it as this type. Callers reach the dialog's views through the final fields, from the
 * root layout and panel container to the count-down close view and the text views.
 */
package app.redpacket.lib.common.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** The views of libcommon_dialog_award that its callers use (the base of DialogAwardBinding). */
public abstract class LibcommonDialogAwardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final FrameLayout panelContainer;

    public final TextView countText;

    public final TextView submitButton;

    public final CountDownCloseView countDownClose;

    public final TextView tipView;

    public final TextView priceText;

    public final TextView submitText;

    /**
     * The eight views are stored in the order the parameters list them. Several parameters share
     * the TextView type, so passing two of them in swapped order would still compile.
     */
    protected LibcommonDialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout panelContainer, TextView countText, TextView submitButton, CountDownCloseView countDownClose, TextView tipView, TextView priceText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.panelContainer = panelContainer;
        this.countText = countText;
        this.submitButton = submitButton;
        this.countDownClose = countDownClose;
        this.tipView = tipView;
        this.priceText = priceText;
        this.submitText = submitText;
    }

    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, root, attachToRoot);
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

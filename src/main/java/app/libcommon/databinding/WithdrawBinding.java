/*
 * Holds the five views of the withdraw dialog layout for the concrete binding to fill in once, at
 * construction. Both inflate methods go through DataBindingUtil, which looks the layout id up in
 * the app's binder mapper to pick the concrete binding class. The result is then returned as this
 * base type. The one-argument form inflates with no parent and leaves the view detached.
 */
package app.libcommon.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_dialog_withdraw_cash that its callers use (the base of DialogWithdrawCashBinding). */
public abstract class WithdrawBinding extends ViewDataBinding {
    public final TextView amountText;

    public final TextView descText;

    public final CashProgressLayout moneyView;

    public final TextView actionButton;

    public final ImageView cancelButton;

    /**
     * The concrete binding passes in the views it found in the inflated tree. _localFieldCount
     * tells the superclass how many observable fields to track for this binding.
     */
    protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView descText, CashProgressLayout moneyView, TextView actionButton, ImageView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.descText = descText;
        this.moneyView = moneyView;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
    }

    public static WithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot);
    }

    public static WithdrawBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container until someone adds
        // it to one.
        return inflate(inflater, null, false);
    }
}

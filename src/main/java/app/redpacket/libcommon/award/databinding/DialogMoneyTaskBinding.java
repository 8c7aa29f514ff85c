/*
 * Places the reward-center money-task binding in this package. It adds no views and passes its
 * five views straight to its parent. Its inflate methods load libcommon_dialog_money_task through
 * DataBindingUtil.
 */
package app.redpacket.libcommon.award.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** The views of libcommon_dialog_money_task that its callers use (the base of BalanceViewModel). */
public abstract class DialogMoneyTaskBinding extends app.reward.center.award.databinding.DialogMoneyTaskBinding {
    protected DialogMoneyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvMoney, TextView tvRemaining, CashProgressLayout progressCash, TextView btnWithdraw) {
        super(_bindingComponent, _root, _localFieldCount, ivClose, tvMoney, tvRemaining, progressCash, btnWithdraw);
    }

    public static DialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result type is inferred from this return, so the layout must bind to this
        // class or a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot);
    }

    public static DialogMoneyTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

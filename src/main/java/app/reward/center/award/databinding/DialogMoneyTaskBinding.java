/*
 * Abstract data-binding base for a money-task dialog layout. A subclass finds the views and passes
 * them to the constructor, which stores them in public final fields that callers read directly.
 */
package app.reward.center.award.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** The views of libcommon_dialog_money_task under the name that RewardDialogClickListener casts to; DialogMoneyTaskBinding extends it. */
public abstract class DialogMoneyTaskBinding extends ViewDataBinding {
    public final ImageView ivClose;

    public final TextView tvMoney;

    public final TextView tvRemaining;

    public final CashProgressLayout progressCash;

    public final TextView btnWithdraw;

    /**
     * _localFieldCount, the number of observable fields the subclass tracks, goes to
     * ViewDataBinding unchanged. The view fields are set once here and never reassigned.
     */
    protected DialogMoneyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvMoney, TextView tvRemaining, CashProgressLayout progressCash, TextView btnWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvMoney = tvMoney;
        this.tvRemaining = tvRemaining;
        this.progressCash = progressCash;
        this.btnWithdraw = btnWithdraw;
    }
}

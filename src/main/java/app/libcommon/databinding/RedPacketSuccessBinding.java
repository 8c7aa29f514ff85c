/*
 * Holds the lottery red-packet success layout's gold view, amount text, two buttons and countdown
 * as final fields set by the constructor. The static inflate methods build the binding from that
 * layout through DataBindingUtil.
 */
package app.libcommon.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_fragment_lottery_red_packet_suc that its callers use (the base of LotteryRedPacketSucBinding). */
public abstract class RedPacketSuccessBinding extends ViewDataBinding {
    public final MySelfGoldView goldView;

    public final TextView amountText;

    public final TextView dismissButton;

    public final ImageView cancelButton;

    public final TextView countdownView;

    /**
     * The five views must arrive in the order goldView, amountText, dismissButton, cancelButton,
     * countdownView. amountText, dismissButton and countdownView are all TextViews, so swapping
     * any two of them still compiles but binds the wrong view.
     */
    protected RedPacketSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MySelfGoldView goldView, TextView amountText, TextView dismissButton, ImageView cancelButton, TextView countdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldView = goldView;
        this.amountText = amountText;
        this.dismissButton = dismissButton;
        this.cancelButton = cancelButton;
        this.countdownView = countdownView;
    }

    public static RedPacketSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds the root view itself.
     */
    public static RedPacketSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

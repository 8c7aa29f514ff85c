/*
 * Binds the red-packet dialog layout under this package's name. It extends the binding of the same
 * name in the award package and forwards all six views to that constructor unchanged, while
 * inflate goes through DataBindingUtil with the red-packet layout.
 */
package app.lib.common.core.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** The views of libcommon_dialog_red_packet that its callers use (the base of PopupScenes). */
public abstract class RedPacketAwardLayoutBinding extends app.redpacket.award.ui.databinding.RedPacketAwardLayoutBinding {
    protected RedPacketAwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountView, ImageView closeView, TextView descriptionView, TextView openButton, CashProgressLayout progressLayout, TextView thresholdView) {
        // The arguments keep the order amount, close, description, open button, progress,
        // threshold, and the parent constructor receives them in exactly that order.
        super(_bindingComponent, _root, _localFieldCount, amountView, closeView, descriptionView, openButton, progressLayout, thresholdView);
    }

    public static RedPacketAwardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot);
    }

    public static RedPacketAwardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Binding base for the red-packet dialog's views. It has no inflate methods, so an instance comes
 * from a subclass or from casting a binding already inflated for that layout. The constructor only
 * stores the six views.
 */
package app.redpacket.award.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** The views of libcommon_dialog_red_packet under the name that HighlightObserver casts to; RedPacketAwardLayoutBinding extends it. */
public abstract class RedPacketAwardLayoutBinding extends ViewDataBinding {
    public final TextView amountView;

    public final ImageView closeView;

    public final TextView descriptionView;

    public final TextView openButton;

    public final CashProgressLayout progressLayout;

    public final TextView thresholdView;

    /**
     * Arguments are assigned to the fields in order, so a subclass must pass the views in this
     * order: amount, close, description, open button, progress, threshold.
     */
    protected RedPacketAwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountView, ImageView closeView, TextView descriptionView, TextView openButton, CashProgressLayout progressLayout, TextView thresholdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.closeView = closeView;
        this.descriptionView = descriptionView;
        this.openButton = openButton;
        this.progressLayout = progressLayout;
        this.thresholdView = thresholdView;
    }
}

package app.libcommon.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_fragment_lottery_red_packet that its callers use (the base of LotteryRedPacketBinding). */
public abstract class RootBinding extends ViewDataBinding {
    public final TextView amountText;

    public final TextView exchangeButton;

    public final ImageView closeButton;

    /** The exchange button as its click listener names it, and the view its error toast is shown over. */
    public final TextView exchangeView;

    public final View toastAnchor;

    protected RootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView exchangeButton, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.exchangeButton = exchangeButton;
        this.closeButton = closeButton;
        this.exchangeView = exchangeButton;
        this.toastAnchor = _root;
    }

    public static RootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
    }

    public static RootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

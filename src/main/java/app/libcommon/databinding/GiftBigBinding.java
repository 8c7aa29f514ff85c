package app.libcommon.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_fragment_gift_big_dialog under the name that CountdownAction casts to; GiftBigBinding extends it. */
public abstract class GiftBigBinding extends ViewDataBinding {
    public final TextView countdownText;

    protected GiftBigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownText = countdownText;
    }
}

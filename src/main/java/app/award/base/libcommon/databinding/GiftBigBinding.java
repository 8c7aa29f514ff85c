/*
 * Extends the common gift dialog binding with the big gift dialog's views: a gold view, amount and
 * dismiss texts, a close image and a container frame. The countdown text is not kept here; it is
 * passed on to the parent's constructor, and this class stores the rest.
 */
package app.award.base.libcommon.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** The views of libcommon_fragment_gift_big_dialog that its callers use (the base of GiftBigDialogBinding). */
public abstract class GiftBigBinding extends app.libcommon.databinding.GiftBigBinding {
    public final MySelfGoldView goldView;

    public final TextView amountView;

    public final TextView dismissView;

    public final ImageView closeView;

    public final FrameLayout containerView;

    protected GiftBigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownText,
            MySelfGoldView goldView, TextView amountView, TextView dismissView, ImageView closeView, FrameLayout containerView) {
        // The parent class shares this simple name, so it is named by its full package. Java
        // requires countdownText to go to the parent's four-argument constructor before this class
        // sets its own fields.
        super(_bindingComponent, _root, _localFieldCount, countdownText);
        this.goldView = goldView;
        this.amountView = amountView;
        this.dismissView = dismissView;
        this.closeView = closeView;
        this.containerView = containerView;
    }

    public static GiftBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot);
    }

    public static GiftBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

package app.award.base.libcommon.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

/** The views of libcommon_fragment_gift_big_dialog that its callers use (the base of GiftBigDialogBinding). */
public abstract class GiftBigBinding extends app.libcommon.databinding.GiftBigBinding {
    protected GiftBigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount, countdownText);
    }

    public static GiftBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot);
    }

    public static GiftBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

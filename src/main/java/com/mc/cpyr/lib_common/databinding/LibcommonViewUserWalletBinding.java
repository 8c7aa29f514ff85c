/*
 * Gives callers the wallet row and its gold text. The constructor stores the views a subclass
 * finds in the layout, and inflate builds the binding from libcommon_view_user_wallet through
 * DataBindingUtil.
 */
package com.mc.cpyr.lib_common.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of libcommon_view_user_wallet that its callers use (the base of UserWalletBinding). */
public abstract class LibcommonViewUserWalletBinding extends ViewDataBinding {
    public final LinearLayout walletLayout;

    public final TextView goldText;

    /**
     * The first three arguments pass unchanged to ViewDataBinding. The two views are kept in final
     * fields, so the same views stay reachable for the binding's whole life.
     */
    protected LibcommonViewUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout walletLayout, TextView goldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletLayout = walletLayout;
        this.goldText = goldText;
    }

    public static LibcommonViewUserWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_view_user_wallet, root, attachToRoot);
    }

    public static LibcommonViewUserWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

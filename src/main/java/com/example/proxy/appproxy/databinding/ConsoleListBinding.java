/*
 * Holds the list layout's RecyclerView and a header text for callers. Both inflate overloads go
 * through DataBindingUtil, which builds the binding class made for ppp_layout_console_list, and a
 * subclass supplies setHeaderText.
 */
package com.example.proxy.appproxy.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of ppp_layout_console_list that its callers use (the base of LayoutConsoleListBindingImpl). */
public abstract class ConsoleListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * This is null until something assigns it, because getHeaderText only reads it back.
     */
    public String mHeaderText;

    protected ConsoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHeaderText(String headerText);

    public String getHeaderText() {
        return mHeaderText;
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console_list, root, attachToRoot);
    }

    /**
     * This passes a null parent and false, so the root view comes back unattached and without a
     * parent's layout params, and the caller adds it.
     */
    public static ConsoleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

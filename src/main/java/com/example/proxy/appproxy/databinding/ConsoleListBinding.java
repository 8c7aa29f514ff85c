package com.example.proxy.appproxy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of ppp_layout_console_list that its callers use (the base of LayoutConsoleListBindingImpl). */
public abstract class ConsoleListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public String mHeaderText;

    protected ConsoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHeaderText(String headerText);

    public String getHeaderText() {
        return mHeaderText;
    }
}

package com.app.client.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of nf_fragment_scenes_task that its callers use (the base of NfFragmentScenesTaskBindingImpl). */
public abstract class ScenesTaskBinding extends ViewDataBinding {
    public final TextView titleView;

    public final RecyclerView recyclerView;

    protected ScenesTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}

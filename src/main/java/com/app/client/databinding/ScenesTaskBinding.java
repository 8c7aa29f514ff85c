/*
 * Typed access to the title and list views of the scenes task layout; inflate goes through
 * DataBindingUtil, which returns the layout's generated subclass, and that subclass passes these
 * views into the constructor.
 */
package com.app.client.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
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

    /**
     * DataBindingUtil picks the binding class from the layout id; with attachToRoot true the
     * inflated view is also added to root.
     */
    public static ScenesTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot);
    }

    public static ScenesTaskBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }
}

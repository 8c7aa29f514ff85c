/*
 * Binds the scratch page's frame: the root ConstraintLayout, the header toolbar and content, the
 * nested binding for the scratch area. Callers reach that area's views through content. Both
 * inflate overloads build the binding from game_scratch_fragment_mirorio through DataBindingUtil.
 */
package com.phrase.ui.scratch.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** The views of game_scratch_fragment_mirorio that its callers use (the base of GameScratchFragmentMirorioBindingImpl). */
public abstract class GameScratchFragmentMirorioBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final CommonHeaderToolbar headerToolbar;

    /**
     * This is a binding, not a view. The scratch area's layout has its own binding class, so its
     * views and its vm variable are reached as, for example, content.scratchButton or
     * content.setVm(vm).
     */
    public final ScratchLayoutMirorioBinding content;

    protected GameScratchFragmentMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CommonHeaderToolbar headerToolbar, ScratchLayoutMirorioBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
        this.content = content;
    }

    public static GameScratchFragmentMirorioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot);
    }

    public static GameScratchFragmentMirorioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Binds the scratch area: the gold icon, a marquee of strings, a Lottie animation, the scratch
 * button, the sound switch and the vm variable. The views are fixed at construction. The view
 * model comes later through setVm, which a subclass implements, and is read back with getVm.
 */
package com.phrase.ui.scratch.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.reader.viewmodel.ReaderViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/** The views of scratch_layout_mirorio that its callers use (the base of ScratchLayoutMirorioBindingImpl). */
public abstract class ScratchLayoutMirorioBinding extends ViewDataBinding {
    public final AppCompatImageView goldIcon;

    /**
     * Its element type is String, so the marquee's messages are plain strings.
     */
    public final MarqueeView<String> marqueeView;

    public final LottieAnimationView lottieView;

    public final TextView scratchButton;

    public final CheckBox soundSwitch;

    protected ScratchLayoutMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView goldIcon, MarqueeView<String> marqueeView, LottieAnimationView lottieView, TextView scratchButton, CheckBox soundSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldIcon = goldIcon;
        this.marqueeView = marqueeView;
        this.lottieView = lottieView;
        this.scratchButton = scratchButton;
        this.soundSwitch = soundSwitch;
    }

    /**
     * This is null until something assigns it. Because getVm returns it without a check, a caller
     * that reads it before the view model is set gets null.
     */
    protected ReaderViewModel mVm;

    /** The layout's variable vm: the scratch page's view model. */
    public abstract void setVm(ReaderViewModel vm);

    public ReaderViewModel getVm() {
        return mVm;
    }

    public static ScratchLayoutMirorioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scratch_layout_mirorio, root, attachToRoot);
    }

    /**
     * A null parent and attachToRoot false return the root view unattached, for a caller that adds
     * it later.
     */
    public static ScratchLayoutMirorioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

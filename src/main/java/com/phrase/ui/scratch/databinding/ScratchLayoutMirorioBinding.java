package com.phrase.ui.scratch.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The views of scratch_layout_mirorio that its callers use (the base of ScratchLayoutMirorioBindingImpl). */
public abstract class ScratchLayoutMirorioBinding extends ViewDataBinding {
    public final ImageView goldIcon;

    public final ViewFlipper marqueeView;

    public final LottieAnimationView lottieView;

    public final TextView scratchButton;

    public final CheckBox soundSwitch;

    protected ScratchLayoutMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goldIcon, ViewFlipper marqueeView, LottieAnimationView lottieView, TextView scratchButton, CheckBox soundSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldIcon = goldIcon;
        this.marqueeView = marqueeView;
        this.lottieView = lottieView;
        this.scratchButton = scratchButton;
        this.soundSwitch = soundSwitch;
    }

    public static ScratchLayoutMirorioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scratch_layout_mirorio, root, attachToRoot);
    }

    public static ScratchLayoutMirorioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

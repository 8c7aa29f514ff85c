package com.mc.cpyr.lib_common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.mzctswc.yxectsapple.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.cash.progress.ui.ProgressAnimationListener;
import app.common.libcommon.databinding.impl.CashProgressBinding;

/**
 * The money dialogs' cash bar: the money gathered towards the amount that can be withdrawn ({@code mMoney} of {@code mMax}),
 * shown as a percentage over two bars (the first 30 on the first, the rest on the tail) whose label follows the bar's end.
 * Setting either value animates the bar from 0 to the new percentage.
 */
public class CashProgressLayout extends FrameLayout {
    public final CashProgressBinding binding;
    public final Progress mProgress = new Progress();
    @Nullable
    public ValueAnimator animator;
    private float mMoney;
    private int mMax;

    public CashProgressLayout(Context context) {
        this(context, null);
    }

    public CashProgressLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress, this, true);
    }

    public float getMMoney() {
        return mMoney;
    }

    public void setMMoney(float money) {
        mMoney = money;
        animateProgress();
    }

    public int getMMax() {
        return mMax;
    }

    public void setMMax(int max) {
        mMax = max;
        animateProgress();
    }

    /** The percentage of the amount gathered, 0 to 100 (0 while there is no amount to reach). */
    public int getPercent() {
        if (mMax <= 0) {
            return 0;
        }
        return (int) Math.max(0f, Math.min(100f, mMoney * 100f / mMax));
    }

    private void animateProgress() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, getPercent());
        animator.setDuration(1000);
        animator.addUpdateListener(new ProgressAnimationListener(this));
        animator.start();
    }

    /** Writes a percentage into the two bars and the label. */
    public class Progress {
        public void updateProgress(int progress) {
            binding.progressBar.setProgress(Math.min(progress, binding.progressBar.getMax()));
            binding.progressBarTail.setProgress(Math.max(0, progress - binding.progressBar.getMax()));
            binding.percentText.setText(progress + "%");
        }
    }
}

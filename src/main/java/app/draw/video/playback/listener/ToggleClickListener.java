/*
 * Handles a tap on an ExpandPanel by either forwarding it to the panel's click target or toggling
 * the panel's controller. It then sets the arrow's visibility and animation to match the
 * controller's resulting expanded state.
 */
package app.draw.video.playback.listener;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.draw.video.playback.core.ad.BalanceViewModel;

/**
 * 面板区域点击监听器
 */
public class ToggleClickListener implements View.OnClickListener {
    public final ExpandPanel panel;
    public final BalanceViewModel item;

    public ToggleClickListener(ExpandPanel panel, BalanceViewModel item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!panel.enabled) return;
        // With animate on and the panel collapsed, the tap goes to clickTarget instead of
        // toggling; if clickTarget is null, the code falls through to the arrow update without
        // toggling.
        if (panel.animate && !panel.controller.isExpanded()) {
            if (panel.clickTarget != null) {
                panel.clickTarget.performClick();
                return;
            }
        } else {
            panel.controller.toggle();
        }
        // clearAnimation stops any running scale before the arrow's visibility changes.
        panel.arrow.clearAnimation();
        if (panel.controller.isExpanded()) {
            panel.arrow.setVisibility(View.GONE);
            panel.onCollapsed();
        } else {
            panel.arrow.setVisibility(View.VISIBLE);
            ImageView arrow = panel.arrow;
            // 缩放动画只创建一次
            if (panel.expandAnim == null) {
                // Scales the arrow from 1.5x down to normal about its center over 150 ms, and
                // fillAfter keeps the final scale.
                panel.expandAnim = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                panel.expandAnim.setFillAfter(true);
                panel.expandAnim.setDuration(150L);
                panel.expandAnim.setInterpolator(new AccelerateInterpolator());
            }
            arrow.startAnimation(panel.expandAnim);
            // callback.onStart runs before bindItem, and both run only in the not-expanded branch.
            panel.callback.onStart();
            panel.bindItem(item);
        }
    }
}

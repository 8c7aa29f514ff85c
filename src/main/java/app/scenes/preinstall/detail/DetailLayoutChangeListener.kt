/*
 * Waits until the action button has been laid out, then shows the overlay once, and only if the
 * fragment is still visible.
 */
package app.scenes.preinstall.detail

import android.view.View

import app.databinding.PreInstallBinding

/**
 * 详情场景布局变化监听器，用于在视图布局完成后延迟执行视图动画。
 *
 * @param fragment 宿主 Fragment，用于获取视图生命周期及预安装页视图对象。
 */
class DetailLayoutChangeListener(private val fragment: PreInstallFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so it runs once, and later layout passes of the button add no more
        // overlays.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.overlayView = fragment.presenterLazy.value.showOverlay((fragment.getBinding() as PreInstallBinding).clContainer, (fragment.getBinding() as PreInstallBinding).btnAction, animationSize = 130.0F)
        }
    }
}

/*
 * Fires a one-time action once the owner is scrolled far enough: it looks up a NextAction through
 * ServiceLocator and passes the owner's URL. The owner's flag then blocks later scrolls.
 */
package app.download

import android.view.View

import me.jessyan.autosize.utils.ScreenUtils

import app.ServiceLocator
import app.action.NextAction

/**
 * 监听滚动
 */
class ScrollListener(val owner: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!owner.flag.get()) {
            val height = scrollY
            // Threshold uses integer math, e.g. a 1920-pixel screen gives 1280, so scrollY 1300
            // triggers. The flag is set even when no action service is found.
            if (height >= ScreenUtils.getScreenSize(owner.activity)[1] * 2 / 3) {

                val doNext =
                    ServiceLocator.getService(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 54)) as NextAction?
                if (doNext != null) {
                    doNext.doThings(owner.url)
                }

                // 只做一次要处理的动作
                owner.flag.set(true)
            }
        }
    }
}

/*
 * Closes the screen on a click after reporting CLOSED to the screen's result consumer.
 */
package app.ui.listener

import android.view.View
import app.ads.sdk.core.loader.session.model.AwardStatus

class ClickHandler(@JvmField val screenHolder: ScreenFragment) : View.OnClickListener {
    /**
     * 点击事件回调
     */
    override fun onClick(v: View) {
        screenHolder.onResult.accept(AwardStatus.CLOSED)
        ScreenFragment.closeScreen(screenHolder)
    }
}

/*
 * Runs a CountDownCloseView's countdown: each tick logs and shows the view's own countDownTime
 * counter, and finishing swaps the time text for the close icon and re-enables the view.
 */
package app.cash.progress.ui

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import core.util.text.codec.StringDecoder

class CloseCountDownTimer(val closeView: CountDownCloseView,
    countDownTime: Long,
    countDownInterval:Long
)
    : CountDownTimer(countDownTime, countDownInterval) {


    override fun onFinish() {
        CountDownCloseView.getLogger(closeView).d(StringDecoder.decode(byteArrayOf(), 213))
        closeView.timeText.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        cancel()
        closeView.isEnabled = true
    }

    override fun onTick(leftTimeInMilliseconds: Long) {
        CountDownCloseView.getLogger(closeView).d(StringDecoder.decode(byteArrayOf(), 74) + leftTimeInMilliseconds)
        // Shows the view's counter before decrementing it, so the first tick displays the starting
        // value; leftTimeInMilliseconds is only logged.
        closeView.timeText.text = closeView.countDownTime.toString()
        closeView.countDownTime--
    }
}

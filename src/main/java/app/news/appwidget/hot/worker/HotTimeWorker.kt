/*
 * Refreshes the hot widget through WidgetUpdater on the IO dispatcher and reports a backoff delay
 * that ends at the next whole minute. Both paths log a line first, and run returns true once the
 * update call returns.
 */
package app.news.appwidget.hot.worker

import app.core.base.logging.ext.log
import app.logging.LogHelper
import app.worker.task.BaseWorkTask
import app.news.appwidget.hot.widget.WidgetUpdater
import app.strings.bytes.codec.ByteDecoder
import app.strings.text.codec.ByteTextDecoder
import crypto.strings.pool.runtime.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HotTimeWorker : BaseWorkTask() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 20)
        }
    }

    /**
     * 计算到下一整分钟的延迟
     * @return 时间间隔
     */
    override fun getBackoffDelay(runAttemptCount: Int): Long {

        var second = Calendar.getInstance().get(Calendar.SECOND)
        // Clamps the second to 0..59 so the delay below stays within 1..60 seconds.
        if (second < 0) {
            second = 0
        } else if (second > 59) {
            second = 59
        }

        // At second 45 this gives 15; at second 0 it gives a full 60, so the delay is never zero.
        val delaySecond = 60 - second

        val tag = ByteDecoder.decode(byteArrayOf(), 75)
        val message = StringBuilder()
        ByteTextDecoder.appendDecoded(byteArrayOf(), 87, message, second)
        LogHelper.log(
            tag,
            message.append(ByteDecoder.decode(byteArrayOf(), 200)).append(delaySecond).toString()
        )

        // Converted to milliseconds as a Long, so 15 seconds becomes 15000.
        return delaySecond * 1000L
    }

    override suspend fun run(): Boolean {

        LogHelper.log(
            ByteDecoder.decode(byteArrayOf(), 141),
            StringDecoder.decode(byteArrayOf(), 21)
        )

        withContext(Dispatchers.IO) {
            val widgetUpdate = WidgetUpdater
            widgetUpdate.update()
        }

        return true
    }
}

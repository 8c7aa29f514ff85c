/*
 * Refreshes the hot-news widget: it fetches hot news via loadHotNews(1, null), caps the list at
 * eight items, writes the result into the shared WidgetProvider state, and then redraws the widget
 * on the main thread. It calls update before notifyHotListChanged and ignores both results.
 */
package app.news.appwidget.hot.worker

import app.core.base.request.handler.LogLevel
import app.logging.LogHelper
import app.worker.task.BaseWorkTask
import app.news.appwidget.hot.HotNewsHolder
import app.news.appwidget.hot.widget.WidgetUpdater
import app.news.baidu.BaiduCpuNewsLoader
import app.news.baidu.loadHotNews
import app.util.codec.bytes.ByteDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.strings.codec.decoder.StringDecoderUtil
import share.model.ShareData
import telrinex.ui.provider.WidgetProvider

class HotNewsWorker : BaseWorkTask() {

    override suspend fun run(): Boolean {
        LogHelper.log(
            LogLevel.Debug,
            ByteDecoder.decode(byteArrayOf(), 10),
            StringDecoderUtil.decode(byteArrayOf(), 80)
        )
        var news = BaiduCpuNewsLoader.instance.loadHotNews(1, null).value as? List<ShareData>

        //update widget
        val widgetData = WidgetProvider.getState()
        // the widget shows at most 8 items
        if ((news?.size ?: 0) > 8) {
            news = news?.subList(0, 8)
        }
        // A null or empty list, such as when the cast fails, gives count 2, null items and an
        // empty subtitle; otherwise count is 3.
        widgetData.count = if (news.isNullOrEmpty()) 2 else 3
        widgetData.items = news
        widgetData.subtitle = news?.getOrNull(0)?.title ?: ""
        withContext(Dispatchers.Main) {
            WidgetUpdater.run {
                update()
                notifyHotListChanged()
            }
        }
        return true
    }

    override fun getBackoffDelay(retry: Int): Long {
        HotNewsHolder.instance
        // Each retry waits the same 600000 ms, whatever the retry number.
        return 600000L // 10分钟
    }

}

/*
 * Refreshes the home-screen widget at startup, but only when at least one WidgetProvider instance
 * is placed. refreshWidgets installs a NewsFragmentFactory into UIApi and asks the widget manager
 * for placed ids on Android O and later. If any ids exist, it redraws through WidgetUpdater and
 * schedules the hot-news and hot-time workers through ProxyWorker.
 */
package telrinex.startup.refresh

import android.content.ComponentName
import android.os.Build
import telrinex.tie.base.BaseWidgetInitializer
import telrinex.ui.provider.WidgetProvider
import app.cache.AppContextHolder
import newsapp.core.base.service.api.UIApi
import app.worker.task.ProxyWorker
import news.databinding.NewsFragmentFactory
import app.news.appwidget.hot.widget.WidgetUpdater
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import java.util.concurrent.TimeUnit

internal class WidgetRefreshInitializer : BaseWidgetInitializer() {
    override fun refreshWidgets() {
        // 确保初始化
        UIApi.uiService.fragmentFactory = NewsFragmentFactory()

        val application = AppContextHolder.context
        var hasAppWidget = false
        // Below Android O hasAppWidget stays false, so nothing is redrawn or scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = WidgetUpdater.getAppWidgetManager(application)
            val myProvider = ComponentName(application, WidgetProvider::class.java)

            // 检查部件是否已经存在该应用程序
            try {
                val appWidgetIds = appWidgetManager.getAppWidgetIds(myProvider)
                // A null or empty id array counts as no widget; an exception from the lookup is
                // printed and also leaves the flag false.
                hasAppWidget = appWidgetIds != null && appWidgetIds.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (hasAppWidget) {
            WidgetUpdater.update()

            // 调度热点新闻与时间任务
            with(ProxyWorker.Companion) {
                // HotNewsWorker waits 5 s (5000 ms) and HotTimeWorker runs with a 0 ms delay, the
                // same delays WidgetProvider.onEnabled uses.
                scheduleTask(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
                scheduleTask(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }
    }
}

/*
 * Home-screen widget provider that draws each placed widget with TelriNexRemoteViews and starts or
 * stops the hot-news and hot-time workers as widgets appear and disappear. A companion
 * AtomicReference holds one ImageConfig that is shared across calls; getState recreates it if it
 * has been cleared, and setLastAction and onReceive write to it. onEnabled schedules both workers
 * and onDisabled cancels them. onReceive handles one specific action by refreshing at once when no
 * items are cached, then scheduling HotNewsWorker with no delay, while the remaining callbacks
 * only log.
 */
package telrinex.ui.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import androidx.support.strings.codec.StringDecoderUtil
import newsapp.common.text.codec.bytes.ByteValueDecoder
import newsapp.core.base.service.api.AppLogger
import app.worker.task.ProxyWorker
import app.news.appwidget.hot.widget.WidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.worker.views.TelriNexRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.image.config.ImageConfig

internal class WidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * Starts non-null, but getState still guards against it being set to null elsewhere.
         */
        @JvmField
        val stateRef = AtomicReference<ImageConfig>(
            ImageConfig()
        )

        init {
            // 解码字符串（结果未使用）
            StringDecoderUtil.decode(byteArrayOf(), 24)
            ByteValueDecoder.decode(byteArrayOf(), 172)
            StringDecoderUtil.decode(byteArrayOf(), 64)
        }

        fun getState(): ImageConfig {
            var state = stateRef.get()
            if (state == null) {
                state = ImageConfig()
                stateRef.set(state)
            }
            return state
        }

        fun setLastAction(action: String?) {
            // A null action is stored as an empty title, so title is never null after this call.
            getState().title = (action ?: "")
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppLogger.log(StringDecoderUtil.decode(byteArrayOf(), 13), StringDecoderUtil.decode(byteArrayOf(), 156))
        // These null checks come after super and the log call, so the log line is written even
        // when the system passes nulls.
        if (context == null) return
        if (appWidgetManager == null) return

        if (appWidgetIds == null) return
        // Each id gets its own freshly built RemoteViews; an empty array updates nothing.
        for (appWidgetId in appWidgetIds) {
            val remoteViews = TelriNexRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * 1. 第一个 widget 被添加的时候调用（第一个被添加的时候，会先调用 onEnabled 然后调用 onUpdate）
     * 2. 系统一开始启动时，如果已有 widget 被添加也会调用
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        AppLogger.log(ByteValueDecoder.decode(byteArrayOf(), 35), ByteValueDecoder.decode(byteArrayOf(), 187))
        with(ProxyWorker.Companion) {
            // News waits 5 s and time starts immediately, matching WidgetRefreshInitializer, so
            // both start paths schedule the workers the same way.
            scheduleTask(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
            scheduleTask(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    /**
     * 1. 任何时候最后一个 widget 被删除的时候调用（当只剩下最后一个的时候删除或卸载会调用 onDeleted 然后再调用 onDisabled）
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        AppLogger.log(StringDecoderUtil.decode(byteArrayOf(), 51), ByteValueDecoder.decode(byteArrayOf(), 38))

        with(ProxyWorker.Companion) {
            // Cancels both workers once the last widget is removed, undoing the two tasks
            // scheduled in onEnabled.
            cancelTask(HotNewsWorker::class.java)
            cancelTask(HotTimeWorker::class.java)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        AppLogger.log(StringDecoderUtil.decode(byteArrayOf(), 98), ByteValueDecoder.decode(byteArrayOf(), 211))
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        AppLogger.log(StringDecoderUtil.decode(byteArrayOf(), 188), StringDecoderUtil.decode(byteArrayOf(), 181))
    }

    /**
     * 删除某一个 widget 的时候调用
     * 当只剩下最后一个的时候删除或卸载会调用 onDeleted 然后再调用 onDisabled
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AppLogger.log(StringDecoderUtil.decode(byteArrayOf(), 51), StringDecoderUtil.decode(byteArrayOf(), 188))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches the standard widget broadcasts to the callbacks above before
        // this custom handling runs.
        super.onReceive(context, intent)
        if (context == null || intent == null) return
        val action = intent.action ?: return
        AppLogger.log(
            ByteValueDecoder.decode(byteArrayOf(), 124),
            ByteValueDecoder.decode(byteArrayOf(), 187) + action
        )

        // Only an action equal to this run-time decoded value triggers the refresh; every other
        // action is only logged.
        if (action == ByteValueDecoder.decode(byteArrayOf(), 221)) {
            // 还没有数据时先刷新一次
            val items = getState().items
            // When items is null or empty, count is set to 1 and the widget is redrawn and
            // notified of a hot-list change before the worker is queued; with cached items only
            // the worker is scheduled.
            if (items == null || items.isEmpty()) {
                getState().count = 1
                val widgetUpdater = WidgetUpdater
                widgetUpdater.update()
                widgetUpdater.notifyHotListChanged()
            }
            // Scheduled with a 0 ms delay on every matching broadcast, whether or not items were
            // cached.
            ProxyWorker.Companion.scheduleTask(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }
}

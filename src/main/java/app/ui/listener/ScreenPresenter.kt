/*
 * Opens the unlock screen as a BaiduSource and reports page events with the route data. navigate
 * builds the data from the route once and dispatches an event with it. It then returns a
 * ScreenFragment whose consumer dispatches further events for some ad statuses. The consumer
 * reuses that same data map, so every event from one screen carries the same params. bindState
 * separately makes the dialog centred and full screen, with equal default margins.
 */
package app.ui.listener

import android.view.Gravity
import app.cache.model.Consumer
import app.startup2.EventBroadcaster
import app.cache.pagekey.NewsConfig
import app.popup.ApkPopupEntry
import app.route.service.ActionCallback
import app.text.codec.ByteDecoder
import app.ui.BaiduSource
import app.route.factory.Route2
import app.ui.screen.card.dialog.config.DialogConfig
import app.ui.view.DimenProvider
import app.util.log.AppLogger

// 创建解锁页，并按广告状态上报页面事件
class ScreenPresenter(private val screen: Route2) : BaiduSource {

    override fun navigate(
        rule: NewsConfig.ChannelRule,
        osExpressDropJump: ActionCallback
    ): ApkPopupEntry {
        // Built once per navigate call. The fragment's consumer captures this data, so later
        // status events reuse it instead of rebuilding the route.
        val data = screen.build()
        val eventBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 187).toByte()
        // The params come from data.toMap(), the same map source used by the status events below.
        EventBroadcaster.dispatchWithParams(
            String(eventBytes, Charsets.UTF_8),
            params = data.toMap()
        )

        val titleBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 106).toByte()
        // The returned fragment is the popup entry. Its consumer runs for each status that
        // ScreenFragment receives from the ad loader.
        return ScreenFragment.create(
            String(titleBytes, Charsets.UTF_8),
            Consumer { award ->
                AppLogger.get().log(ByteDecoder.decode(byteArrayOf(), 65) + award)

                // 按状态的序号上报对应事件
                when (award?.ordinal) {
                    // A null award gives a null ordinal and falls to else, so nothing is reported.
                    // Ordinal 3 is reported here, but ScreenFragment does not close the page for
                    // it.
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (118 xor bytes[0].toInt()).toByte()
                        EventBroadcaster.dispatchWithParams(
                            String(bytes, Charsets.UTF_8),
                            params = data.toMap()
                        )
                    }
                    // Ordinal 4 is both reported here and one of the statuses that makes
                    // ScreenFragment close the page.
                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (248 xor bytes[0].toInt()).toByte()
                        EventBroadcaster.dispatchWithParams(
                            String(bytes, Charsets.UTF_8),
                            params = data.toMap()
                        )
                    }
                    // Ordinal 6 is also reported and also closes the page. Ordinal 7 closes the
                    // page in ScreenFragment but has no event here.
                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (214 xor bytes[0].toInt()).toByte()
                        EventBroadcaster.dispatchWithParams(
                            String(bytes, Charsets.UTF_8),
                            params = data.toMap()
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    override fun bindState(config: DialogConfig) {
        config.apply {
            // 配置对话框位置和边距
            gravity = Gravity.CENTER
            // The same default margin is applied to all four sides, so the centred dialog stays
            // symmetric.
            margins(
                DimenProvider.defaultMargin(),
                DimenProvider.defaultMargin(),
                DimenProvider.defaultMargin(),
                DimenProvider.defaultMargin()
            )
            // Set after gravity and margins inside the same apply block on the dialog config.
            isFullScreen = true
        }
    }

    private companion object {
        init {
            // 类加载时解码一个字符串，结果未被使用
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 30).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}

/*
 * Supplies a popup for a route. create builds a BalanceFragment whose title and key strings come
 * from byte arrays, and gives it two award-status consumers. The host's build() result is a
 * CacheKeySpec held by EventConsumer, which sends selected AwardStatus values to
 * PopupScenes.report along with spec.toMap(). EmptyEventConsumer handles fewer statuses and only
 * writes lines to PopupScenes.AppLogger. configure then centers the dialog full-screen, with the
 * default margin on all four sides.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.Gravity
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer
import app.cache.pagekey.CacheKeySpec
import app.cache.pagekey.NewsConfig
import app.common.util.text.codec.StringDecoder
import app.common.util.view.dimen.DialogDefaults
import app.route.factory.FragmentProvider
import app.route.factory.RouteFactory
import app.route.service.ActionCallback
import app.startup2.PopupScenes
import app.support.codec.xor.XorStrings
import lib.popup.entry.ApkPopupEntry

class ResultFragmentFactory(val host: RouteFactory.Route2) : FragmentProvider {

    /**
     * 创建Fragment实例
     * @return 创建的Fragment实例
     */
    override fun create(trace: NewsConfig.ChannelRule, cb: ActionCallback): ApkPopupEntry {
        val keyBytes = byteArrayOf()
        // Runs from the last index down to 1, so each byte is XORed with the byte before it while
        // that neighbour still holds its unchanged value; byte 0 is then XORed with a fixed
        // constant on its own.
        for (index in 9 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 52).toByte()
        val keyText = String(keyBytes, Charsets.UTF_8)
        // The spec is built once per create call and shared only with the EventConsumer made
        // below, which turns it into report parameters through toMap().
        val spec = host.build()
        val titleBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[index - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 106).toByte()
        val titleText = String(titleBytes, Charsets.UTF_8)
        // 设置事件消费者
        val eventConsumer = EventConsumer(spec)
        val logConsumer = EmptyEventConsumer
        // The fragment gets an empty Bundle, the decoded title and key, and both consumers, and
        // the caller receives it typed as ApkPopupEntry.
        return BalanceFragment().apply {
            arguments = Bundle()
            title = titleText
            key = keyText
            consumer = eventConsumer
            emptyConsumer = logConsumer
        }
    }

    /**
     * 配置Dialog
     * @param config Dialog配置对象
     */
    override fun configure(config: DialogConfig) {
        // 设置为居中
        config.gravity = Gravity.CENTER
        // 设置对话框边距
        config.setMargins(
            DialogDefaults.margin(),
            DialogDefaults.margin(),
            DialogDefaults.margin(),
            DialogDefaults.margin()
        )
        // 设置为全屏
        config.isFullScreen = true
    }

    /**
     * 结果页面事件消费器
     */
    class EventConsumer(val spec: CacheKeySpec) : Consumer<Any?> {
        override fun accept(t: Any?) {
            // A null input returns early; a non-null value that is not an AwardStatus makes this
            // cast throw ClassCastException.
            val status = t as AwardStatus? ?: return
            when (status) {
                AwardStatus.ASSETS_LOADED -> {
                    val bytes = byteArrayOf()
                    for (index in 11 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 155).toByte()
                    PopupScenes.report(String(bytes, Charsets.UTF_8), spec.toMap())
                }
                // This status sends three reports in a row, all with the same spec map: one named
                // by StringDecoder.eventName(), one from a buffer decoded in place with key 32,
                // and one from XorStrings.decode with key 180.
                AwardStatus.PARSE_MODEL_DONE -> {
                    PopupScenes.report(StringDecoder.eventName(), spec.toMap())
                    val bytes = byteArrayOf()
                    StringDecoder.decodeInPlace(bytes, 32)
                    val charset = Charsets.UTF_8
                    PopupScenes.report(String(bytes, charset), spec.toMap())
                    val moreBytes = byteArrayOf()
                    PopupScenes.report(XorStrings.decode(moreBytes, 180, moreBytes, charset), spec.toMap())
                }
                // The same backward XOR chain is used here, but over indices 18 down to 1 and with
                // constant 202 for byte 0.
                AwardStatus.APP_INITIALIZED -> {
                    val bytes = byteArrayOf()
                    for (index in 18 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 202).toByte()
                    PopupScenes.report(String(bytes, Charsets.UTF_8), spec.toMap())
                }
                else -> Unit
            }
        }
    }

    /**
     * 仅记录日志的事件消费器
     */
    object EmptyEventConsumer : Consumer<Any?> {
        /**
         * Holds no spec and reports nothing. Only ASSETS_LOADED and PARSE_MODEL_DONE write a line
         * to PopupScenes.AppLogger, so APP_INITIALIZED and every other status are ignored.
         */
        override fun accept(t: Any?) {
            val status = t as AwardStatus? ?: return
            when (status) {
                AwardStatus.ASSETS_LOADED -> {
                    val bytes = byteArrayOf()
                    for (index in 14 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 88).toByte()
                    PopupScenes.AppLogger.log(String(bytes, Charsets.UTF_8))
                }
                AwardStatus.PARSE_MODEL_DONE -> {
                    val bytes = byteArrayOf()
                    for (index in 15 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 196).toByte()
                    PopupScenes.AppLogger.log(String(bytes, Charsets.UTF_8))
                }
                else -> Unit
            }
        }

    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised, not on each create call.
         */
        init {
            // 解码结果未被使用
            val bytes = byteArrayOf()
            // Unlike the other loops, which start at a fixed index, this bound comes from
            // bytes.size, so the array's own length decides how many bytes are chained.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 145).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}

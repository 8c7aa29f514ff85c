/*
 * Acts as a weather-list entry that decides, each time it is observed, whether to supply a content
 * page. observeState runs its checks in a fixed order. The first check that holds records a
 * ThrottleHelper event with code 5, logs a message and returns null. Only when no check holds and
 * TabFinder finds a tab of the encoded type does it return a ContentPageSource.
 */
package app.feed.tab

import android.mzctswc.yxectsapple.R
import app.base.component.AppComponentHolder
import app.cache.xlog.XLog
import app.news.feed2.ContentPageSource
import app.startup2.AppStarter
import app.startup2.EventBroadcaster
import app.startup2.ThrottleHelper
import app.ui.nav.tabs.TabFinder
import app.weather.model.WeatherItem
import popup.entry.ApkPopupEntry
import scene.PopupScenes

/**
 * Open so subclasses can override its hooks; getModel always returns null, so callers never get an
 * ApkPopupEntry from this entry.
 */
open class MenuEntry : WeatherItem() {
    override fun getId(): Int = R.drawable.am3
    override fun getModel(): ApkPopupEntry? = null

    override fun observeState(): PopupScenes<ApkPopupEntry>? {
        // Checked first: while the SDK is enabled the entry logs and yields nothing, before any
        // context is fetched.
        if (AppStarter.isSdkEnabled()) {
            XLog.getLogger(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 156))
                .log(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 212))
            return null
        }
        val context = AppComponentHolder.baseAppComponent.appContext()

        // Each gate below returns right after logging, so a call tracks at most one event.
        if (ThrottleHelper.canRunInContext(context)) {
            ThrottleHelper.trackPageEvent(5)
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 165))
            val bs = byteArrayOf()
            // Undo the XOR chaining of the encoded bytes
            for (i in bs.size - 1 downTo 1) {
                // Walking from the end down means bs[i - 1] is still in its encoded form when
                // bs[i] is combined with it.
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with a fixed key instead; this has to
            // come after the loop, which reads index 0 before it is changed.
            bs[0] = (232.toByte().toInt() xor bs[0].toInt()).toByte()
            XLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            return null
        }
        if (ThrottleHelper.isAllowedToRun()) {
            ThrottleHelper.trackFeedEvent(5)
            val builder = StringBuilder()
                .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 249))
            val bs = byteArrayOf()
            // Undo the XOR chaining of the encoded bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (5.toByte().toInt() xor bs[0].toInt()).toByte()
            XLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            return null
        }
        if (ThrottleHelper.isChineseLocale()) {
            ThrottleHelper.trackCoverEvent(5)
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 149))
            val bs = byteArrayOf()
            // Undo the XOR chaining of the encoded bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (173.toByte().toInt() xor bs[0].toInt()).toByte()
            XLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            return null
        }
        // Reached only when every gate above is false, and the source is built only if the tab
        // exists.
        if (TabFinder.findTabByType(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 87)) != null) {
            return ContentPageSource(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 20))
        }
        return null
    }

    override fun registerAndFlush() {
        // Records a single event through the shared EventBroadcaster instance; nothing else is
        // registered or flushed here.
        EventBroadcaster.getInstance().trackEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 212))
    }

    override fun getType(): Int = 3
    override fun getKey(): String = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 21)
}

/*
 * Turns a route into a Fragment through ARouter. It takes one cache key from the router,
 * broadcasts an event with the key's map, prepares and logs the key, and broadcasts a second
 * event. It then navigates with the key and the request's ad flag as extras. configure centers the
 * dialog with equal margins and makes it full-screen.
 */
package app.ui.listener

import app.cache.pagekey.ChannelConfig.ChannelRule
import app.logging.LogCenter
import app.route.factory.FragmentProvider
import app.route.factory.RouteFactory
import app.route.service.ActionCallback
import app.startup2.EventBroadcaster
import app.ui.dimens.ScreenDimens
import app.ui.screen.card.dialog.config.ConfigConstants
import app.ui.screen.card.dialog.config.DialogConfig
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.Fragment

class RouteNavigator(@JvmField val router: RouteFactory.Route2) : FragmentProvider {
    override fun navigate(channel: ChannelRule, callback: ActionCallback): Fragment {
        // This one key object goes into both events, the log line and the serializable extra.
        val key = router.cacheKey()
        val openEventBytes = byteArrayOf()
        oOO0O0o0.o0oo00oO.oOO0O0o0.oOOo00O0.o0oo00oO.o0oo00oO.o0oo00oO(openEventBytes, 32)
        // The event name is the UTF-8 text of openEventBytes after the call above.
        EventBroadcaster.dispatchWithParams(String(openEventBytes, Charsets.UTF_8), key.toMap())
        val logger = LogCenter.logger()
        val prefixBytes = byteArrayOf()
        oOO0O0o0.o0oo00oO.oOO0O0o0.oOOo00O0.o0oo00oO.o0oo00oO.o0oo00oO(prefixBytes, 105)
        val prefix = String(prefixBytes, Charsets.UTF_8)
        val separator = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 39)
        // Runs before the log line, the second event and navigation, so all of them see the
        // prepared key.
        key.prepare()
        // The log text is prefix, separator, key name and a closing bracket.
        logger.info(prefix + separator + key.name + "]")
        val shownEventBytes = byteArrayOf()
        EventBroadcaster.dispatchWithParams(
            oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oooOOooo(shownEventBytes, 180, shownEventBytes, Charsets.UTF_8),
            key.toMap()
        )
        val isAd = router.request.isAd()
        // The as? cast means a null or non-Fragment result surfaces as a NullPointerException, not
        // a ClassCastException.
        return ARouter.getInstance()
            .build(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 128))
            .withSerializable(ConfigConstants.secondaryKey, key)
            .withBoolean(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 78), isAd)
            .navigation() as? Fragment
            ?: throw NullPointerException(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 55)
            )
    }

    /**
     * 动态设置Dialog的布局位置、边距及全屏属性
     */
    override fun configure(config: DialogConfig) {
        // 17 = Gravity.CENTER
        config.gravity = 17
        // All four sides get the value from ScreenDimens.dialogMargin().
        config.setMargins(
            ScreenDimens.dialogMargin(),
            ScreenDimens.dialogMargin(),
            ScreenDimens.dialogMargin(),
            ScreenDimens.dialogMargin()
        )
        config.fullScreen = true
    }
}

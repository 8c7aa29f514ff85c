/*
 * Loads one popup entry for a tab and reports the outcome as a Tagged result with a code and a
 * message. loadDataSync looks up the tab by its type string, then chooses a Flowable source for
 * that type. For the news-feed type, a chain of checks runs first: SDK state, SDK config, the
 * ShowLimiter gates and then the available settings. Each rejection becomes a Flowable.error
 * instead of a thrown exception, so every outcome reaches the single await at the end. That await
 * turns the first emitted entry into code 0, and turns an empty stream or any error into code 1.
 */
package app.tab.container

import androidx.fragment.app.FragmentActivity
import com.base.frame.core.app.host.AppHolder
import app.base.BaseFragment
import com.base.frame.core.log.LogUtil
import com.base.frame.stat.limit.LimitInfo
import app.news.feed2.ContentPageLoader
import app.news.feed2.NewsFeedProvider
import app.ui.nav.tabs.TabFinder
import com.content.news.sdk.ShowLimiter
import app.cache.pagekey.AppSettings
import app.cache.pagekey.PageKeyFormatter
import app.cache.pagekey.SdkComponentHolder
import app.startup2.AppStarter
import app.cache.model.Tagged
import com.util.text.codec.ByteDecoder
import lib.lifecycle.BaseViewModel
import support.ui.fragment.ApkPopupEntry
import core.secure.text.StringDecoderUtil
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull

/**
 * View model that loads the data for a tab container.
 */
class TabContainerViewModel : BaseViewModel() {

    /**
     * Resolves the tab for [s] and loads its entry; failures while loading come back with code 1.
     */
    suspend fun loadDataSync(activity: FragmentActivity, s: String): Tagged<ApkPopupEntry> {
        // An unknown type returns code 1 at once, before any provider or Flowable is created.
        val tab = TabFinder.findTabByType(s) ?: return Tagged(1, StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 40))
        // Every branch yields a Flowable and none throws directly, so the try/catch below turns
        // all rejections into code 1.
        val flowable: Flowable<ApkPopupEntry> = when (tab.type) {
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 181) -> {
                if (AppStarter.isSdkEnabled()) {
                    Flowable.error(IllegalStateException(ByteDecoder.decode(byteArrayOf(), 156)))
                } else {
                    // This one provider supplies the sdkConfig, settings, insetCompat and loaders
                    // used in the rest of this branch.
                    val provider = NewsFeedProvider(tab, activity, true, false)
                    val sdkConfig: SdkComponentHolder.SdkConfigEntry? = provider.sdkConfig
                    // Loading stops only for a non-empty config type that differs from the decoded
                    // constant; a null config or an empty type goes on to the limiter checks.
                    if (sdkConfig != null && !sdkConfig.type.isNullOrEmpty() && sdkConfig.type != StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 142)) {
                        LogUtil.warn(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 135) + sdkConfig.type + "")
                        // the message is decoded in place: each byte is xor-ed with the one before it
                        val bytes = byteArrayOf()
                        var i = 29
                        while (i >= 1 && bytes.isNotEmpty()) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        // Index 0 has no earlier byte to xor with, so it is xored with the fixed
                        // value 231 instead.
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 231).toByte()
                        Flowable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else {
                        val component = AppHolder.baseAppComponent
                        // The gates run in order: blocked device, then limit reached, then
                        // cooling. The first that matches reports 13 to its callback, logs its
                        // info and fails with LimitInfo.rejectMessage(), so the later gates are
                        // not checked.
                        if (ShowLimiter.isBlocked(component.getDeviceId())) {
                            ShowLimiter.onBlocked(13)
                            LogUtil.warn(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 240) + LimitInfo.blockedInfo())
                            Flowable.error(IllegalStateException(LimitInfo.rejectMessage()))
                        } else if (ShowLimiter.isLimitReached()) {
                            ShowLimiter.onLimitReached(13)
                            LogUtil.warn(ByteDecoder.decode(byteArrayOf(), 39) + LimitInfo.limitInfo())
                            Flowable.error(IllegalStateException(LimitInfo.rejectMessage()))
                        } else if (ShowLimiter.isCooling()) {
                            ShowLimiter.onCooling(13)
                            LogUtil.warn(ByteDecoder.decode(byteArrayOf(), 96) + LimitInfo.coolingInfo())
                            Flowable.error(IllegalStateException(LimitInfo.rejectMessage()))
                        } else {
                            val connSettings: AppSettings? = provider.getSettings()
                            // Settings count only when the app name is non-empty. insetCompat
                            // selects a NewsFeedLoader built from appConfig and a
                            // PageKeyFormatter. Otherwise, both the refresh and the default case
                            // make the same loadNews call.
                            if (connSettings != null && !connSettings.getAppName().isNullOrEmpty()) {
                                if (connSettings.isInsetCompat()) {
                                    val appConfig = provider.appConfig
                                    val formatter = PageKeyFormatter(connSettings)
                                    val insetCompat = provider.insetCompat
                                    NewsFeedProvider.NewsFeedLoader(appConfig, formatter, insetCompat).fetchNewsFeed()
                                } else if (connSettings.hasRefresh()) {
                                    provider.loadNews(connSettings, provider.insetCompat)
                                } else {
                                    provider.loadNews(connSettings, provider.insetCompat)
                                }
                            } else {
                                val configEntry: SdkComponentHolder.SdkConfigEntry? = provider.sdkConfig
                                // If the settings are unusable, a config with a name, or with the
                                // matching decoded type, still loads. It does so with new
                                // AppSettings that have only a name set.
                                if (configEntry != null && (!configEntry.getName().isNullOrEmpty() || configEntry.type == StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 255))) {
                                    LogUtil.info(ByteDecoder.decode(byteArrayOf(), 76))
                                    val pageSettings = AppSettings().also {
                                        it.setName(ByteDecoder.decode(byteArrayOf(), 48))
                                    }
                                    provider.loadNews(pageSettings, provider.insetCompat)
                                } else {
                                    // When connSettings is null, the message embeds the text
                                    // "null" in place of the app name.
                                    Flowable.error(IllegalStateException("${StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 250)}${connSettings?.getAppName()}]"))
                                }
                            }
                        }
                    }
                }
            }
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 227) -> {
                // ContentPageLoader is used only when the activity is a BaseFragment; any other
                // activity gets an error.
                if (activity is BaseFragment) {
                    ContentPageLoader(activity, tab).load()
                } else {
                    Flowable.error(IllegalStateException(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 81)))
                }
            }
            else -> {
                // Any type other than the two handled ones fails here, and the failure comes back
                // as code 1.
                Flowable.error(IllegalStateException(ByteDecoder.decode(byteArrayOf(), 159)))
            }
        }
        return try {
            // Only the first emitted entry is taken. Completion without an item gives code 1 with
            // one message, and any error prints its stack trace and gives code 1 with another.
            val entry = flowable.awaitFirstOrNull()
            if (entry != null) {
                Tagged(0, StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 28), entry)
            } else Tagged(1, ByteDecoder.decode(byteArrayOf(), 148))
        } catch (e: Throwable) {
            e.printStackTrace()
            Tagged(1, ByteDecoder.decode(byteArrayOf(), 88))
        }
    }

    companion object {
        // decoded once when the class is loaded; the result is not used
        init { StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 2) }
    }
}

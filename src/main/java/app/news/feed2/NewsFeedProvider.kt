/*
 * Supplies news-feed page fragments as Flowables. The outer provider reads settings from the
 * config store, but its loader always emits an error whose message ends with the debug flag. The
 * nested loader resolves a NewsProvider by router path and initializes it with credentials from
 * the formatter's spec. It then requests a page handle, binds it to the lifecycle owner and
 * returns its pages, optionally wrapping each fragment for inset compatibility.
 */
package app.news.feed2

import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.core.di.component.baseAppComponent
import com.base.common.core.util.log.xlog
import com.client.app.config.AppStorage
import app.config.core.ConfigStore
import app.cache.pagekey.AppSettings
import app.cache.pagekey.PageKeyFormatter
import app.cache.pagekey.SdkComponentHolder
import app.service.sdk.NewsProvider
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Flowable
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment

/**
 * 新闻 SDK 页面提供者
 */
class NewsFeedProvider(
    val sdkConfig: SdkComponentHolder.TabSetItem?,
    val appConfig: LifecycleOwner,
    val insetCompat: Boolean,
    val debugMode: Boolean,
    val showToolbar: Boolean = false,
    val allowRefresh: Boolean = false,
) {

    /**
     * Null when the config store has no config loaded.
     */
    fun getSettings(): AppSettings? = ConfigStore.getConfig()?.msgConfig

    // 此实现不支持加载, 始终返回错误
    fun loadNews(settings: AppSettings?, forceReload: Boolean): Flowable<Fragment> {
        // Both parameters are ignored; the error reaches subscribers as onError, and its message
        // ends with the debugMode value, such as "true".
        return Flowable.error(IllegalStateException(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 124) + debugMode
        ))
    }

    /**
     * Nested rather than inner, so it uses its own lifecycle owner and inset flag, not the outer
     * provider's.
     */
    class NewsFeedLoader(
        val appConfig: LifecycleOwner,
        val feedConfig: PageKeyFormatter,
        val insetCompat: Boolean,
    ) {
        // 通过路由取得新闻 SDK 实现, 初始化后加载页面
        fun fetchNewsFeed(): Flowable<Fragment> {
            xlog.tag(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 178))
                .i(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 98) + feedConfig)
            // navigation(), initSdk and getNews all run when fetchNewsFeed is called, before
            // anything subscribes.
            return ARouter.getInstance().build(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 74))
                .navigation().run {
                    // A null or non-NewsProvider route result gives an error Flowable instead of a
                    // throw, and the SDK is not initialized.
                    val provider = this as? NewsProvider ?: return Flowable.error(IllegalStateException(
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 216)
                    ))
                    // Runs on every call, so each fetch initializes the SDK again; a missing spec
                    // value is passed as an empty string.
                    provider.initSdk(baseAppComponent.application(),
                        feedConfig.spec.appId() ?: "",
                        feedConfig.spec.appKey() ?: "",
                        feedConfig.spec.appSecret() ?: "",
                        AppStorage.CacheDirectory.path(),
                    )
                    // The six page parameters also map null to an empty string, and the handle is
                    // bound to appConfig before its pages are read.
                    provider.getNews(
                        feedConfig.spec.channelId() ?: "",
                        feedConfig.spec.channelName() ?: "",
                        feedConfig.spec.pageType() ?: "",
                        feedConfig.spec.categoryId() ?: "",
                        feedConfig.spec.scene() ?: "",
                        feedConfig.spec.extra() ?: "",
                    ).let { nh ->
                        nh.bindPage(appConfig)
                        // With insetCompat false the SDK's Flowable is returned unchanged;
                        // otherwise each emitted fragment is replaced by the provider's wrapper.
                        nh.getPages().run { if (insetCompat) map(object : Function<Fragment, Fragment> {
                            override fun apply(item: Fragment) = provider.wrapInsetCompatFragment(item)
                        }) else this }
                    }
                }
        }
    }
}

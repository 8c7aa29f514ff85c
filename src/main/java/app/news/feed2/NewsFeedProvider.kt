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
import o000O0oO.o0oo00oO.o0oo00oO.oOO0O0o0.o0oo0O0O
import o000O0oO.o0oo00oO.o0oo00oO.o0oo0O0O.oOO0O0o0.OOOO000.o0O0ooOO
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2
import o0o00000.oo00O0O.oOOoo00o_2
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2

/**
 * 新闻 SDK 页面提供者
 */
class NewsFeedProvider(
    val sdkConfig: SdkComponentHolder.TabSetItem?,
    val appConfig: oOOoo00o_2,
    val insetCompat: Boolean,
    val debugMode: Boolean,
    val showToolbar: Boolean = false,
    val allowRefresh: Boolean = false,
) {

    fun getSettings(): AppSettings? = ConfigStore.getConfig()?.getMsgConfig()

    // 此实现不支持加载, 始终返回错误
    fun loadNews(settings: AppSettings?, forceReload: Boolean): oOOO_2<O00O0oO_2> {
        return o0O0ooOO(o000O0oO.o0oo00oO.o0oo00oO.o0oo0O0O.oOOo00O0.o0oo00oO.o0oo0O0O(IllegalStateException(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 124) + debugMode
        )))
    }

    class NewsFeedLoader(
        val appConfig: oOOoo00o_2,
        val feedConfig: PageKeyFormatter,
        val insetCompat: Boolean,
    ) {
        // 通过路由取得新闻 SDK 实现, 初始化后加载页面
        fun fetchNewsFeed(): oOOO_2<O00O0oO_2> {
            xlog.tag(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 178))
                .i(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 98) + feedConfig)
            return ARouter.getInstance().build(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 74))
                .navigation().run {
                    val provider = this as? NewsProvider ?: return o0O0ooOO(o000O0oO.o0oo00oO.o0oo00oO.o0oo0O0O.oOOo00O0.o0oo00oO.o0oo0O0O(IllegalStateException(
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 216)
                    )))
                    provider.initSdk(baseAppComponent.application(),
                        feedConfig.spec.appId() ?: "",
                        feedConfig.spec.appKey() ?: "",
                        feedConfig.spec.appSecret() ?: "",
                        AppStorage.CacheDirectory.path(),
                    )
                    provider.getNews(
                        feedConfig.spec.channelId() ?: "",
                        feedConfig.spec.channelName() ?: "",
                        feedConfig.spec.pageType() ?: "",
                        feedConfig.spec.categoryId() ?: "",
                        feedConfig.spec.scene() ?: "",
                        feedConfig.spec.extra() ?: "",
                    ).let { nh ->
                        nh.attach(appConfig)
                        nh.load().run { if (insetCompat) O00O0oO(object : o0oo0O0O<O00O0oO_2, O00O0oO_2> {
                            override fun o0oo00oO(item: O00O0oO_2) = provider.wrapInsetCompatFragment(item)
                        }) else this }
                    }
                }
        }
    }
}

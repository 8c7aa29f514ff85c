/*
 * Loads news lists for a channel through the Baidu NativeCPUManager and keeps the last saved list
 * for each channel in a companion map of weak references, shared by every instance. loadNews and
 * loadSingleNews both go through loadPage, which checks the current session, its app identity and
 * its app id, then suspends until the listener wrapper resumes it with a result. saveNews fills
 * the cache and loadCachedNews reads it, and both act only while the session reports connected.
 * getChannels builds fixed channel lists from decoded strings, and loadNewsTab exposes the scene 0
 * list.
 */
package app.news.baidu

import app.cache.AppContextHolder
import app.cache.PrefsStore
import app.cache.model.Tagged
import app.core.impl.news.data.model.NewsDataSource as NewsSource
import app.request.handler.Session
import app.secret.StringDecoder
import app.ads.sdk.baidu.cpu.ConsoleHost as CpuAdLoader
import codec.bytes.ByteValueDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.font.FontSizeSettings
import share.model.AppCredentials
import share.model.ShareData

/**
 * 百度CPU新闻源
 */
class BaiduNewsSource : NewsSource {
    /**
     * Companion state is created once per class load and is shared by all instances, so cached
     * lists survive across instances.
     */
    companion object {
        /**
         * Kotlin's lazy with the default synchronized mode builds one instance on first access by
         * calling the factory object.
         */
        val instanceLazy = lazy(BaiduNewsSourceFactory)
        // 默认频道
        private val credentials = run {
            val key = ByteValueDecoder.decode(byteArrayOf(), 46)
            val value = StringDecoder.decode(byteArrayOf(), 159)
            AppCredentials(key, value)
        }
        /**
         * Keyed by channel.secret. The weak references let lists be collected, so a key can still
         * be present while get() returns null.
         */
        private val listCache = HashMap<String, WeakReference<List<ShareData>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

    /**
     * A function object of type () -> BaiduNewsSource, which is what lazy expects as its
     * initializer.
     */
    object BaiduNewsSourceFactory : () -> BaiduNewsSource {
        override fun invoke(): BaiduNewsSource = BaiduNewsSource()
    }

    /**
     * Runs on every construction, so the SDK permission flags are set before any loadPage call
     * made through an instance.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true) //设置允许读取手机设备信息
        MobadsPermissionSettings.setPermissionAppList(true) //设置允许获取app list
    }

    /**
     * Returns null in three cases: the session is not connected, no list was saved under this
     * secret, or the saved list has been collected.
     */
    override suspend fun loadCachedNews(channel: AppCredentials): List<ShareData>? {
        if (Session.instance.connected) {
            return listCache[channel.secret]?.get()
        }
        return null
    }

    override suspend fun loadNews(
        channel: AppCredentials,
        page: Int
    ): Tagged<List<ShareData>> {
        return loadPage(channel, page)
    }

    /**
     * Stores only when connected and the list is non-null, replacing any earlier list under the
     * same secret; the return value reports whether it stored.
     */
    override suspend fun saveNews(
        channel: AppCredentials,
        list: List<ShareData>?
    ): Boolean {
        var cached = false
        if (Session.instance.connected && list != null) {
            listCache[channel.secret] = WeakReference(list)
            cached = true
        }
        return cached
    }

    /**
     * Uses the companion credentials rather than a caller-supplied channel.
     */
    override suspend fun loadSingleNews(page: Int): Tagged<List<ShareData>> {
        return loadPage(channel = credentials, page)
    }

    /**
     * Always asks for scene 0 and copies its type, label and value into a new Tagged, exposing the
     * mutable list as a read-only List.
     */
    override suspend fun loadNewsTab(count: Int): Tagged<List<AppCredentials>> =
        with(getChannels(0)) { Tagged(type, label, value) }

    /**
     * Scene 0 yields twelve channels and scene 2 yields eight; any other scene returns an empty
     * list. Each entry pairs two decoded strings.
     */
    suspend fun getChannels(scene: Int): Tagged<MutableList<AppCredentials>> {
        val channels: MutableList<AppCredentials> = ArrayList()
        when (scene) {
            0 -> {
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 84),
                        ByteValueDecoder.decode(byteArrayOf(), 116),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 194),
                        ByteValueDecoder.decode(byteArrayOf(), 73),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 206),
                        StringDecoder.decode(byteArrayOf(), 247),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 225),
                        ByteValueDecoder.decode(byteArrayOf(), 245),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 56),
                        ByteValueDecoder.decode(byteArrayOf(), 152),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 132),
                        StringDecoder.decode(byteArrayOf(), 231),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 118),
                        StringDecoder.decode(byteArrayOf(), 76),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 141),
                        StringDecoder.decode(byteArrayOf(), 119),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 98),
                        ByteValueDecoder.decode(byteArrayOf(), 76),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 243),
                        ByteValueDecoder.decode(byteArrayOf(), 249),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 190),
                        ByteValueDecoder.decode(byteArrayOf(), 1),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 68),
                        ByteValueDecoder.decode(byteArrayOf(), 200),
                    )
                )
            }
            2 -> {
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 209),
                        ByteValueDecoder.decode(byteArrayOf(), 158),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 147),
                        ByteValueDecoder.decode(byteArrayOf(), 130),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 216),
                        ByteValueDecoder.decode(byteArrayOf(), 99),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 132),
                        ByteValueDecoder.decode(byteArrayOf(), 99),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 164),
                        ByteValueDecoder.decode(byteArrayOf(), 217),
                    )
                )
                channels.add(
                    AppCredentials(
                        StringDecoder.decode(byteArrayOf(), 139),
                        ByteValueDecoder.decode(byteArrayOf(), 163),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 54),
                        ByteValueDecoder.decode(byteArrayOf(), 48),
                    )
                )
                channels.add(
                    AppCredentials(
                        ByteValueDecoder.decode(byteArrayOf(), 114),
                        StringDecoder.decode(byteArrayOf(), 15),
                    )
                )
            }
        }
        // The tag is 0 with the same decoded label for every scene, including an empty list.
        return Tagged(0, StringDecoder.decode(byteArrayOf(), 28), channels)
    }

    /**
     * Runs on the IO dispatcher. The three guards below return code 1 with a decoded message
     * before the SDK is touched.
     */
    private suspend fun loadPage(
        channel: AppCredentials,
        page: Int
    ): Tagged<List<ShareData>> = withContext(Dispatchers.IO) {
        val session = Session.instance.current
        if (session == null) {
            return@withContext Tagged(1, StringDecoder.decode(byteArrayOf(), 191))
        }
        val appIdentity = session.appIdentity
        if (appIdentity == null) {
            return@withContext Tagged(1, StringDecoder.decode(byteArrayOf(), 90))
        }
        val appId = appIdentity.appId
        if (appId.isNullOrEmpty()) {
            return@withContext Tagged(1, ByteValueDecoder.decode(byteArrayOf(), 152))
        }
        // The manager's listener gets the channel and a ContinuationCallback wrapping this
        // continuation, and the coroutine stays suspended until that callback resumes it. A null
        // result falls through to the elvis branch as code 1.
        suspendCoroutine<Tagged<List<ShareData>>?> { continuation ->
            val nativeCPUManager = NativeCPUManager(
                AppContextHolder.context, appId,
                CpuAdLoader.AdListener(channel, ContinuationCallback(continuation))
            )
            val requestBuilder = CPUAdRequest.Builder()

            requestBuilder.setDownloadAppConfirmPolicy(1)

            // The id is read from PrefsStore, and a new one is created and saved only when the
            // stored value is empty. The new id is a random UUID with a decoded substring removed,
            // cut to its first 16 characters, so at least 16 characters must remain after the
            // replacement.
            var uniqueId = PrefsStore.getString2(StringDecoder.decode(byteArrayOf(), 174))
            if (uniqueId.isEmpty()) {
                // custom user id
                uniqueId = UUID.randomUUID().toString()
                    .replace(StringDecoder.decode(byteArrayOf(), 146), "")
                    .substring(0, 16)
                PrefsStore.put(
                    ByteValueDecoder.decode(byteArrayOf(), 94),
                    uniqueId
                )
            }
            // The same id is sent on every request while the stored value stays non-empty.
            requestBuilder.setCustomUserId(uniqueId)

            // Maps size 0, 1 and 2 to REGULAR, LARGE and EXTRA_LARGE; any other value falls back
            // to REGULAR.
            val fontSize = FontSizeSettings.instance.getCurrent()
            when (fontSize.getSize()) {
                0 -> {
                    requestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
                }
                1 -> {
                    requestBuilder.setLpFontSize(CpuLpFontSize.LARGE)
                }
                2 -> {
                    requestBuilder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                }
                else -> {
                    requestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
                }
            }
            // Parameters are built and attached before loadAd so the request carries the user id
            // and font size.
            nativeCPUManager.setRequestParameter(requestBuilder.build())
            // A timeout of 10000 ms, which is 10 seconds.
            nativeCPUManager.setRequestTimeoutMillis(10000)
            // The page is passed through unchanged. The channel number comes from parsing secret,
            // so a secret of "1080" gives 1080, while a non-numeric secret gives 1022.
            nativeCPUManager.loadAd(page, channel.secret.toIntOrNull() ?: 1022, true)
        } ?: Tagged(1, StringDecoder.decode(byteArrayOf(), 187))
    }
}

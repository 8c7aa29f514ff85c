/*
 * Supplies news items, news tabs and a per-channel cache by calling a remote news API through a
 * lazily built service and turning the replies into ShareData or AppCredentials wrapped in Tagged.
 * Each network method first reads the current Session entry and passes its fields to the API, and
 * every failure path returns Tagged with code 1. Cache reads and writes only happen while the
 * Session reports connected, and both go through getCacheFile, so a save and a later load with the
 * same secret use the same file. ItemBinder is attached to every built item to wire click handling
 * onto its views.
 */
package app.news.baidu

import android.content.Context
import android.view.View
import app.cache.model.Consumer
import app.cache.model.Tagged
import net.ellazo.ApiClient
import app.request.handler.LogLevel
import app.request.handler.Session
import share.model.AppCredentials
import share.model.ShareData
import share.model.ShareViewEntry
import app.cache.AppContextHolder
import app.cache.CacheHelper
import com.example.apiimpl.news.data.api.NewsApi
import app.core.impl.news.data.model.NewsDataSource
import app.image.config.BaseResponse
import app.image.config.NewsItem
import app.image.config.StatusInfo as NewsTab
import app.image.config.VersionedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class News360Impl: NewsDataSource{

    /**
     * The service is built on first use. Without the system property it points at the loopback
     * address.
     */
    private val serviceLazy = lazy {
        ApiClient.createService(
            System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1/",
            NewsApi::class.java,
            null
        ) as NewsApi
    }

    /**
     * Reads the lazy each time, so it is created once and then reused.
     */
    private val service get() = serviceLazy.value

    override suspend fun loadCachedNews(
        credentials: AppCredentials
    ): List<ShareData>? {
        val connected = Session.instance.connected
        LogLevel.DefaultName.log(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 18),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 28) + connected
        )
        // When disconnected this returns null, which is distinct from the empty list returned when
        // no cache file exists yet.
        return if(connected){
            val secret = credentials.secret
            withContext(Dispatchers.IO){
                val file = getCacheFile(secret)
                if(!file.exists()) return@withContext emptyList()
                ObjectInputStream(file.inputStream()).use {
                    // Because of type erasure the safe cast checks only that the object is a List,
                    // not its element type, and a non-list object yields null.
                    @Suppress("UNCHECKED_CAST")
                    it.readObject() as? List<ShareData>
                }
            }
        }else null
    }

    override suspend fun saveNews(
        credentials: AppCredentials,
        list: List<ShareData>?
    ): Boolean? {
        val connected = Session.instance.connected
        LogLevel.DefaultName.log(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 215),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 41) + connected +
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 62) + (list?.size ?: 0)
        )
        // Returns false when disconnected or when list is null; the cache file is left untouched
        // in both cases.
        return if(connected && list != null){
            val secret = credentials.secret
            withContext(Dispatchers.IO){
                val target = getCacheFile(secret)
                target.parentFile?.mkdirs()
                ObjectOutputStream(target.outputStream()).use {
                    // Writes an ArrayList copy, which is Serializable whatever List implementation
                    // the caller passed, so loadCachedNews can read it back.
                    it.writeObject(ArrayList(list))
                }
                true
            }
        } else false
    }

    override suspend fun loadNews(
        credentials: AppCredentials,
        count: Int
    ): Tagged<List<ShareData>> = withContext(Dispatchers.IO){
        // Without a current Session entry the method returns code 1 before any network call.
        val op = with(Session.instance){
            current
        }?: return@withContext Tagged(1,
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 89))
        var result: VersionedResponse<List<NewsItem>>? = null
        try{
            result = service.fetchMessages(
                op.title,
                op.summary,
                credentials.secret,
                op.link,
                op.imageUrl,
                op.path
            ).await()
        }catch (e: Throwable){
            // Any failure leaves result null, which toNewsResult turns into code 1.
            e.printStackTrace()
        }
        toNewsResult(credentials, result)
    }

    override suspend fun loadSingleNews(count: Int): Tagged<List<ShareData>> = withContext(Dispatchers.IO){
        val op = with(Session.instance){
            current
        }?: return@withContext Tagged(1,
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 177))
        val appId = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 4)
        // Only proceeds when the session entry's appId equals the fixed value computed just above.
        if(op.appId != appId){
            return@withContext Tagged(1,
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 203))
        }
        var result: VersionedResponse<List<NewsItem>>? = null
        try{
            result = service.fetchQihoo(
                op.title,
                op.summary,
                op.link,
                op.imageUrl,
                op.path
            ).await()
        }catch (e: Throwable){
            e.printStackTrace()
        }
        // Passes null credentials, so the items built here carry no credentials.
        toNewsResult(null, result)
    }

    override suspend fun loadNewsTab(
        count: Int
    ): Tagged<List<AppCredentials>> = withContext(Dispatchers.IO){
        val opt = with(Session.instance){
            current
        }?: return@withContext Tagged(1,
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 230))
        var result: BaseResponse<List<NewsTab>>? = null
        try{
            result = service.fetchTabs(
                opt.title,
                opt.summary,
                opt.link,
                opt.imageUrl,
                opt.path
            ).await()
        }catch (e: Throwable){
            e.printStackTrace()
        }
        if(result == null){
            return@withContext Tagged(1,
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 194))
        }
        val status = result.data
        // A null or empty tab list gives code 1.
        if(status.isNullOrEmpty()){
            Tagged(1, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 76))
        }else Tagged(0, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 28),
            status.mapNotNull { if(it.isSuccess) AppCredentials(
                it.name, it.category
            ) else null })
    }

    /**
     * Shared by loadNews and loadSingleNews: a null reply or an empty result list gives code 1,
     * otherwise every NewsItem becomes one ShareData and the list is returned with code 0.
     */
    private fun toNewsResult(credentials: AppCredentials?, result: VersionedResponse<List<NewsItem>>?): Tagged<List<ShareData>>{
        if(result == null){
            return Tagged(1, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 167))
        }
        val arrayList = result.data?.result
        if(arrayList.isNullOrEmpty()){
            return Tagged(1, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 42))
        }
        val list = arrayList.mapTo(mutableListOf()) {
            ShareData().apply {
                title = it.title
                description = ""
                text = it.source
                // An item with two images gets the first as imageUrl, both as tags and type 1. An
                // item with no images gets a null imageUrl and type 0.
                imageUrl = it.getImages().firstOrNull()
                tags = it.getImages()
                hashtag = it.url
                defaultLabel = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 43)
                // Each item gets its own binder holding a reference back to it.
                sharedViews = ItemBinder(this)
                this.credentials = credentials
                type = if((tags?.size ?: 0) > 0) 1 else 0
            }
        }
        return Tagged(0, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 28), list)
    }

    // Cache file of a channel, named by the hash of the channel id
    private fun getCacheFile(secret: String): File{
        // The hex digest of the secret is the file name.
        val hashStr = CacheHelper.hexDigest(secret)
        val context = AppContextHolder.context
        val root = CacheHelper.getCacheDirectory(context)
        val dir = File(root, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 30))
        return File(dir, hashStr)
    }

    /**
     * Consumer that receives a ShareViewEntry once its views exist and attaches one shared click
     * listener to each visible view.
     */
    class ItemBinder(
        val channelInfo: ShareData
    ): Consumer<ShareViewEntry> {

        var channelId: String = ""

        var context: Context = AppContextHolder.context

        /**
         * Evaluated once on first access with whatever channelId holds at that moment, and that
         * result is kept afterwards.
         */
        val lazyStore = lazy {
            Session.instance.find(channelId)
        }

        val clickListener: View.OnClickListener = BalanceFragment(this)

        override fun accept(item: ShareViewEntry) {
            // Takes the channel key and the anchor view's context from the entry, replacing the
            // application context set at construction.
            channelId = item.key
            context = item.anchor.context
            item.visibleViews.forEach {
                it.setOnClickListener(clickListener)
            }
        }

    }

    companion object{

        /** The setting that gives the news back-end's address (in place of the hidden one). */
        const val BASE_URL_SETTING = "app.news.baseUrl"

        /**
         * One shared News360Impl, created the first time the lazy value is read.
         */
        @JvmField
        val implFactory = lazy { News360Impl() }

        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 184)
        }

    }
}

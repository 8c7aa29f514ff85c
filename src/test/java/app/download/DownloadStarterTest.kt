/*
 * Checks DownloadStarter, called as a WebView download listener. It should hand the download to
 * the system DownloadManager through ARouter's extsrv group, store the download id in KvStore
 * under the URL, and not start the same URL twice. DownloaderPathReplace becomes ARouter's
 * PathReplaceService, both by route and by reflection into the Warehouse providers index. setUp
 * sets the application holder and starts MMKV. The other tests cover a zero-length download and a
 * URL ending in a slash.
 */
package app.download

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import app.cache.AppContextHolder
import app.core.cache.KvStore
import app.download.impl.DownloadUrlAction
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDownloadManager

/** Leads the starter's hidden route to the downloader's route (ARouter asks it before every build). */
class DownloaderPathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * Example: a path such as a/b, without a leading /, becomes /extsrv/downloader, while /x/y is
     * kept as it is.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else "/extsrv/downloader"
    override fun forUri(uri: android.net.Uri) = uri
}

// A plain application: the downloader needs none of the app's start chain
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadStarterTest {

    private lateinit var app: Application

    private val manager get() = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        MMKV.initialize(app)
    }

    /**
     * This takes two shadow steps: first the request the DownloadManager shadow stored under the
     * id, then that request's shadow, which exposes uri and destination.
     */
    private fun enqueued(id: Long): ShadowDownloadManager.ShadowRequest =
        shadowOf(shadowOf(manager).getRequest(id))

    @Test
    fun aWebViewDownloadReachesTheDownloadManagerThroughTheDownloaderRoute() {
        // Router setup happens inside this test only, since it is the only test here that goes
        // through DownloadStarter's route.
        ARouter.init(app)
        val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$extsrv")
        ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/given/replace"] =
                RouteMeta.build(RouteType.PROVIDER, DownloaderPathReplace::class.java, "/given/replace", "given", null, -1, 0)
        })
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val index = warehouse.getDeclaredField("providersIndex").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, DownloaderPathReplace::class.java, "/given/replace", "given", null, -1, 0)

        // A download of unknown size (-1), as a WebView reports it
        val url = "http://127.0.0.1:8080/files/app.apk?v=2"
        // The arguments follow the WebView download listener order: url, user agent, content
        // disposition, mime type and length.
        DownloadStarter().onDownloadStart(url, "agent", "", "application/octet-stream", -1L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, shadowOf(manager).requestCount)
        // The download's id is kept under the url's key, so a second start finds it instead of downloading again
        val request = enqueued(KvStore.rx().get(url).blockingGet().toLong())
        assertEquals(url, request.uri.toString())
        // The file name comes from the URL's path without the query, so app.apk?v=2 is saved as
        // app.apk.
        assertTrue(request.destination.toString(), request.destination.toString().endsWith("/app.apk"))
        // Even with a different length, 1024, the request count stays at one.
        DownloadStarter().onDownloadStart(url, "agent", "", "application/octet-stream", 1024L)
        assertEquals(1, shadowOf(manager).requestCount)
    }

    @Test
    fun anEmptyDownloadIsRefused() {
        // A length of 0 is refused before anything reaches the DownloadManager, and this test does
        // no router setup at all.
        DownloadStarter().onDownloadStart("http://127.0.0.1/files/empty.bin", "agent", "", "", 0L)
        assertEquals(0, shadowOf(manager).requestCount)
    }

    @Test
    fun anAddressEndingInASlashStillGetsAFileName() {
        val url = "http://127.0.0.1/files/"
        // DownloadUrlAction is run directly, with the URL as both arguments and an empty string,
        // skipping DownloadStarter and the router.
        DownloadUrlAction(url, url).invoke("")
        val name = enqueued(KvStore.rx().get(url).blockingGet().toLong()).destination.lastPathSegment
        assertTrue(name, !name.isNullOrEmpty() && name != "Download")
    }
}

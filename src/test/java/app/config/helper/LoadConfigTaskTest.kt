/*
 * Runs the remote config path end to end against a local ConfigBackend. RemoteConfigProvider
 * fetches the config, ConfigStore returns its params, and LoadConfigTask turns its ad entries into
 * placements read through MenuBuilder. setUp starts a backend and installs a fixed AppInfo.Config
 * whose values the signed request carries, and tearDown stops the backend after each test. The
 * success test rebuilds the signature from the captured query to check its form. The failure test
 * registers no response, so the fetch errors and no placement appears.
 */
package app.config.helper

import android.os.Looper
import app.ads.loader.MenuBuilder
import app.backend.config.ConfigBackend
import app.config.core.ConfigStore
import app.core.data.config.AdEntry
import app.remote.config.provider.RemoteConfigProvider
import app.sdk.common.config.AppInfo
import app.util.codec.text.bytes.ByteValueDecoder
import guard.runtime.text.StringDecoderUtil
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import secure.strings.runtime.decoder.StringDecoder

/** The remote config is fetched from the config server (the local replacement), signed, stored, and its ad positions loaded. */
@RunWith(RobolectricTestRunner::class)
class LoadConfigTaskTest {
    /**
     * A new backend is started for each test, so responses put in one test are not served to the
     * next.
     */
    private lateinit var backend: ConfigBackend

    @Before
    fun setUp() {
        backend = ConfigBackend.start()
        // Fixed values let the signed query be checked: the app id must appear in the unsigned
        // part, and the app key is the secret at the end of the digest input.
        AppInfo.config = object : AppInfo.Config {
            override fun getOsVersion() = "15"
            override fun getUserAgent() = "agent"
            override fun getAppId() = "app-1"
            override fun getProjectId() = "prj-7"
            override fun getChannel() = "store"
            override fun getDeviceId() = "device-9"
            override fun getOaid() = "oaid-2"
            override fun getLsn() = "lsn-3"
            override fun getAppKey() = "secret"
        }
        // given without the SDK start (which another test's start may have run in this process)
        AppInfo.isInitialized = false
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun fetchesTheSignedConfigStoresItAndLoadsItsAdPositions() {
        // The entry's values map is keyed by this string from StringDecoder.decode, with cfg-a as
        // its value.
        val key = StringDecoder.decode(byteArrayOf(), 4)
        // Only the v32 config path gets a response. Its code-0 envelope carries params, which are
        // read back through ConfigStore, and adCfg, whose one entry should become a placement in
        // group1.
        backend.put(
            "/appCfg/v32",
            """{"code":0,"msg":"ok","data":{"params":{"homeTab":"news"},
               "adCfg":[{"kind":"splash_pos","type":"splash","value":"group1","values":{"$key":"cfg-a"}}]}}"""
        )

        // withTimeout caps the suspending fetch at 20 s, so a hung request fails the test instead
        // of blocking the run.
        val response = runBlocking { withTimeout(20_000) { RemoteConfigProvider.current().fetch() } }
        assertTrue(response.isSuccess())

        // the one request carries the parameters signed as SignParams says: the digest of the rest, key and secret last
        val query = backend.requests.single().substringAfter("?value=")
        // The query value is URL-encoded Base64 of the signed text, so it is URL-decoded first,
        // then Base64-decoded and read as UTF-8.
        val signed = URLDecoder.decode(query, "UTF-8").decodeBase64()!!.utf8()
        val marker = ByteValueDecoder.decode(byteArrayOf(), 159) + ByteValueDecoder.decode(byteArrayOf(), 171) + "="
        // substringBeforeLast takes everything before the last marker as the unsigned part, so an
        // earlier match inside a value cannot cut it short.
        val unsigned = signed.substringBeforeLast(marker)
        assertTrue(unsigned.contains("app-1"))
        // Rebuilds the digest as SignParamsTest does: the MD5 hex of the unsigned text, then a
        // string from StringDecoderUtil, then the app key.
        val digest = (unsigned + StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 52) + "secret").encodeUtf8().md5().hex()
        assertEquals(digest, signed.substringAfterLast(marker))

        // stored and read back
        assertEquals("news", ConfigStore.getParam("homeTab"))

        // the ad positions become the placements the ad pipeline reads; the refresh waits for its switch (off)
        assertNull(runBlocking { withTimeout(20_000) { LoadConfigTask().load() } })
        // On success the stored result reads as none, while the failure test below sees type 1.
        val result = AdEntry.instance.configResult.value()!!
        assertTrue(result.isNone)
        // The main looper is idled before MenuBuilder is read, so any work the load posted to it
        // has run.
        shadowOf(Looper.getMainLooper()).idle()
        // find looks up group1, the entry's value, with the argument 2. The kind and type checks
        // then show that the entry's fields reached the placement.
        val placement = MenuBuilder.instance.currentItem()!!.find("group1", 2)!!
        assertEquals("splash_pos", placement.kind)
        assertEquals("splash", placement.type)
    }

    @Test
    fun aFailedFetchIsStoredAsAnErrorAndLoadsNoPositions() {
        // No response is put on the backend here, so the fetch is expected to come back as an
        // error.
        val response = runBlocking { withTimeout(20_000) { RemoteConfigProvider.current().fetch() } }
        assertTrue(response.isError)
        // A param that was never stored reads as the empty string, not null.
        assertEquals("", ConfigStore.getParam("homeTab"))

        runBlocking { withTimeout(20_000) { LoadConfigTask().load() } }
        // After a failed fetch the stored result has type 1, unlike the none result in the success
        // case.
        assertEquals(1, AdEntry.instance.configResult.value()!!.type)
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled first, so the null from currentItem is not just work still queued.
        assertNull(MenuBuilder.instance.currentItem())
    }
}

/*
 * Checks signParams against a signature the test rebuilds from buildParams output and a fixed
 * AppInfo.Config. The expected text keeps only pairs whose name and value are both non-empty and
 * sorts them by name. It joins them as name=value with the separator from ByteValueDecoder. It
 * then appends the separator, a second decoded name, =, and the MD5 hex of the joined text plus a
 * StringDecoderUtil string and the app key. signParams returns that text Base64-encoded.
 */
package app.config.sign

import app.sdk.common.config.AppInfo
import app.util.codec.text.bytes.ByteValueDecoder
import guard.runtime.text.StringDecoderUtil
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignParamsTest {

    /**
     * Only the oaid varies, so a test can set it empty and check that its pair is dropped.
     */
    private fun appInfo(oaid: String) = object : AppInfo.Config {
        override fun getOsVersion() = "15"
        override fun getUserAgent() = "agent"
        override fun getAppId() = "app-1"
        override fun getProjectId() = "prj-7"
        override fun getChannel() = "store"
        override fun getDeviceId() = "device-9"
        override fun getOaid() = oaid
        override fun getLsn() = "lsn-3"
        override fun getAppKey() = "secret"
    }

    @Test
    fun signsTheSortedNonEmptyParamsAndAppendsTheDigestLast() {
        // isInitialized false models a process where the SDK has not started, and the last
        // assertion relies on that.
        AppInfo.config = appInfo(oaid = "")
        AppInfo.isInitialized = false
        val params = buildParams()
        // Example: the pairs (b,2), (a,1) and (c,"") become a=1 then b=2, and c is dropped.
        val sorted = params.filter { it.first.isNotEmpty() && it.second.isNotEmpty() }.sortedBy { it.first }
        val separator = ByteValueDecoder.decode(byteArrayOf(), 159)
        val unsigned = sorted.joinToString(separator) { it.first + "=" + it.second }

        val signed = signParams(params).decodeBase64()!!.utf8()

        val digest = (unsigned + StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 52) + "secret")
            .encodeUtf8().md5().hex()
        // The whole decoded output must equal the expected text, so an extra, missing or reordered
        // pair fails here.
        assertEquals(unsigned + separator + ByteValueDecoder.decode(byteArrayOf(), 171) + "=" + digest, signed)
        // the empty oaid and the settings value read only after the SDK start are left out
        assertFalse(signed.contains(ByteValueDecoder.decode(byteArrayOf(), 205) + "="))
        assertFalse(signed.contains(ByteValueDecoder.decode(byteArrayOf(), 99) + "="))
    }
}

/*
 * Declares a routable download provider that starts downloads by URL and reports their status
 * asynchronously as a single StatusInfo value.
 */
package app.download

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.rxjava3.core.Single

interface DownloadService : IProvider {
    /**
     * 开启下载模式
     */
    fun download(url:String)

    /**
     * 通过url获得正在下载的url status
     */
    fun getStatusByUrl(url:String): Single<StatusInfo>

    /**
     * Equality and hashing use both code and url, so instances can serve as map keys or be
     * deduplicated.
     */
    class StatusInfo(val code: Int, val url: String) {
        override fun hashCode(): Int {
            var result = code
            // Uses the usual 31 multiplier, for example code 2 gives 62 plus the hash of url.
            result = 31 * result + url.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatusInfo) return false
            return code == other.code && url == other.url
        }

        // Appends code and url after two generated prefix strings, then passes the builder to a
        // final call that produces the returned text.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 97)).append(code)
                .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 117)).append(url)
            return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 23, builder)
        }
    }
}

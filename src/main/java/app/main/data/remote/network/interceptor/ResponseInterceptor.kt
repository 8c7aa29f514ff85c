/*
 * Passes each OkHttp response through decryptBody and returns a copy whose body is the resulting
 * text, keeping the original content type. decryptBody parses the body as a JSON object. When a
 * checked key is present and another key holds a non-empty string, that string is decrypted and
 * put back as a JSON array or object. If anything throws, the text is returned exactly as
 * received. Failures are reported at most once every five seconds, tracked through the
 * lastReportTime field of the instance.
 */
package app.main.data.remote.network.interceptor

import java.io.IOException
import java.util.concurrent.TimeUnit

import app.main.data.remote.EventReporter
import app.main.data.remote.network.ResponseDecryptor
import app.util.strings.codec.primary.PrimaryDecoder
import guard.strings.codec.secondary.SecondaryDecoder

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * 网络响应结果拦截器
 */
class ResponseInterceptor : Interceptor {
    /**
     * Milliseconds of the last reported failure. It starts at 0, so the first failure always
     * reports.
     */
    var lastReportTime: Long = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val mediaType = response.body?.contentType()
        // string() consumes the body, so the response has to be rebuilt with a new body below. A
        // missing body becomes an empty string, which JSONObject rejects, so it takes the catch
        // path.
        val content = response.body?.string() ?: ""
        // Keeps the raw text as the fallback, so a failed decryption still returns the body
        // unchanged.
        var decryptResponseJson = content
        try {
            decryptResponseJson = decryptBody(content)
        } catch (e: Exception) {
            e.printStackTrace()
            // 避免重复上报，5秒只上报一次
            val now = System.currentTimeMillis()
            val delta = now - lastReportTime
            // Example: a failure at 10000 ms reports. One at 13000 gives a delta of 3000 and is
            // skipped. One at 15000 gives exactly 5000 and reports.
            if (delta >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                // Only the exception's simple class name is sent, not its trace.
                val stacktrace = e.javaClass.simpleName
                // 逐字节异或还原上报事件名
                val bytes = byteArrayOf()
                // The loop runs from the high index downward, so each byte is XORed with its
                // neighbour's not-yet-changed value.
                var index = 7
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (234.toByte().toInt() xor bytes[0].toInt()).toByte()
                val name = String(bytes, Charsets.UTF_8)
                val map = arrayOf(
                    SecondaryDecoder.decode(byteArrayOf(), 59) to SecondaryDecoder.decode(byteArrayOf(), 72),
                    PrimaryDecoder.decode(byteArrayOf(), 206) to stacktrace
                )
                EventReporter.report(
                    name, mapOf(*map)
                )
            }
        }
        // Reuses the captured media type, which is null when the response had no body.
        return response.newBuilder()
            .body(decryptResponseJson.toResponseBody(mediaType))
            .build()
    }

    /**
     * Throws on text that is not a JSON object, and the caller catches it. If the key check fails
     * or the string is empty, the input string is returned as it was, not re-serialized.
     */
    @Throws(Exception::class)
    fun decryptBody(jsonStr: String): String {
        var decryptJson = jsonStr
        val jo = JSONObject(decryptJson)
        if (jo.has(SecondaryDecoder.decode(byteArrayOf(), 47))) {
            val data = jo.getString(PrimaryDecoder.decode(byteArrayOf(), 175))
            if (data.isNotEmpty()) {
                // 对数据体进行解密
                val json = ResponseDecryptor.decrypt(data)
                val inner = PrimaryDecoder.decode(byteArrayOf(), 200)
                // 把数据体放回到jsonobject里面去
                if (json.startsWith(inner)) {
                    jo.put(PrimaryDecoder.decode(byteArrayOf(), 111), JSONArray(json))
                } else {
                    jo.put(SecondaryDecoder.decode(byteArrayOf(), 144), JSONObject(json))
                }
                decryptJson = jo.toString()
            }
        }
        return decryptJson
    }
}

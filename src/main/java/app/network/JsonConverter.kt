/*
 * Parses a JSON string into a Timestamp using the app's shared Gson and the given Type, serving as
 * an RxJava mapping function. Empty or null input and parse failures are logged under the fixed
 * tag and yield null. A parsed value whose time DateUtils.isDifferentDay flags is reset to the
 * current time, then logged and returned cast to R.
 */
package app.network

import app.cache.base.AppHolder
import app.cache.xlog.XLog
import app.codec.bytes.ByteValueDecoder
import app.gold.lottery.animation.DateUtils
import codec.strings.StringDecoderUtil
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function

class JsonConverter<T, R>(val tag: String, val type: Type) : Function<String?, R?> {

    override fun apply(value: String?): R? {
        val str = value
        var timestamp: Timestamp?
        try {
            if (str.isNullOrEmpty()) {
                XLog.forTag(StringDecoderUtil.decode(byteArrayOf(), 200))
                    .error(
                        "${StringDecoderUtil.decode(byteArrayOf(), 145)}$tag${
                            ByteValueDecoder.decode(byteArrayOf(), 66)
                        }"
                    )
                return null
            }
            // The result is assigned to a Timestamp variable. If the Type yields some other class,
            // the cast fails here and is handled like a parse error, returning null.
            timestamp = AppHolder.baseAppComponent.getGson().fromJson(str, type)
        } catch (e: Exception) {
            XLog.forTag(StringDecoderUtil.decode(byteArrayOf(), 200))
                .error("${StringDecoderUtil.decode(byteArrayOf(), 147)}${e.message}")
            return null
        }
        try {
            if (DateUtils.isDifferentDay(timestamp?.timeMillis) && timestamp != null) {
                timestamp!!.reset()
            }
            XLog.forTag(StringDecoderUtil.decode(byteArrayOf(), 200))
                .info(
                    "${StringDecoderUtil.decode(byteArrayOf(), 84)}${
                        timestamp?.javaClass?.simpleName ?: StringDecoderUtil.decode(byteArrayOf(), 91)
                    }${ByteValueDecoder.decode(byteArrayOf(), 72)}${timestamp?.timeMillis}"
                )
            XLog.forTag(StringDecoderUtil.decode(byteArrayOf(), 200))
                .debug("${StringDecoderUtil.decode(byteArrayOf(), 106)}${timestamp?.toString()}")
            return timestamp as R?
        } catch (e: Exception) {
            XLog.forTag(StringDecoderUtil.decode(byteArrayOf(), 200))
                .error("${StringDecoderUtil.decode(byteArrayOf(), 147)}${e.message}")
            return timestamp as R?
        }
    }

}

/*
 * Looks up configuration parameters by key in ConfigStore's current bundle, and turns one of them
 * into a Float with a default value.
 */
package app.config.core

import app.util.strings.codec.bytes.ByteValueDecoder

object ConfigAccessor {

    // 读取浮点参数，无法解析时返回默认值
    fun getFloat(obj: ConfigAccessor, defValue: Float = 1.0f): Float {
        val key = ByteValueDecoder.decode(byteArrayOf(), 184)
        val paramValue = obj.getParam(key)
        // getParam returns an empty string for a missing key, which toFloatOrNull rejects, so a
        // missing or non-numeric value yields defValue (e.g. 1.0f).
        return paramValue?.toFloatOrNull() ?: defValue
    }

    // 获取指定Key的参数
    fun getParam(key: String): String {
        val paramString = ConfigStore.getParams()?.getOrElse(key) { "" }
        return paramString ?: ""
    }
}

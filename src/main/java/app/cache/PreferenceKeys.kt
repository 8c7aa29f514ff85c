package app.cache

import app.logging.LogHelper
import lib.crypto.strings.util.StringDecoderUtil

/**
 * 日志辅助对象，提供日志标签
 */
object PreferenceKeys : LogHelper() {
    var keyName: String = StringDecoderUtil.decode(byteArrayOf(), 253)

    /**
     * 获取日志标签
     */
    override val tag: String
        get() = this.keyName

    val instance: PreferenceKeys
        get() = this

    /** The same helper as the HTTP client's logger (ApiClient) */
    val logger: PreferenceKeys
        get() = this
}

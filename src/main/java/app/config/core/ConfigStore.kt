/*
 * Reads parameters from the ConfigBundle held in AppConfigManager's config state. It fetches the
 * bundle again on every call, so later readers see the newer data after it changes.
 */
package app.config.core

import app.safe.data.api.AppConfigManager

// 应用配置数据
object ConfigStore {

    @JvmField
    var decodedString = String(
        bytes = byteArrayOf().let {
            // 解密
            for (i in it.size - 1 downTo 1) {
                // Walks backwards so that each byte is XORed with its predecessor while that
                // predecessor is still in its encoded form.
                it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant instead; the
            // guard skips this step for an empty array.
            if (it.isNotEmpty()) it[0] = (155.toByte().toInt() xor it[0].toInt()).toByte()
            return@let it
        },
        charset = Charsets.UTF_8
    )

    // 按Key读取参数，不存在时返回空字符串
    fun getParam(key: String): String {
        return getParams()?.getOrElse(key) { "" } ?: ""
    }

    /**
     * The lock covers only fetching the map reference, not any later reads of the returned map.
     */
    @Synchronized
    fun getParams(): Map<String, String>? {
        return getConfig()?.params
    }

    fun getConfig(): ConfigBundle? {
        return AppConfigManager.getInstance().configState?.data
    }
}

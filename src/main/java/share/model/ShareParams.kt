/*
 * Groups the parameters for one share request around a required appId. The content fields default
 * to empty strings, and there is an optional content-SDK key. Two nested classes take an app ID
 * from a JSON "appid" key through Gson's SerializedName. Both compare and hash by that value
 * alone.
 */
package share.model

import com.google.gson.annotations.SerializedName

/**
 * appId is fixed at construction, while every other property is mutable.
 */
class ShareParams(
    val appId: String // 应用ID
) {

    var appIdentity: AppIdentity? = null // 应用标识
    var mode: String = ""
    /**
     * Unlike mode and the content fields, tag starts with helper-returned text, not an empty
     * string.
     */
    var tag: String = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 198)

    var title: String = ""
    var summary: String = ""
    var link: String = ""
    var imageUrl: String = ""
    var path: String = ""

    /** The content SDK's config key, whose token the content-SDK news page loads. */
    var sdkKey: String? = null

    companion object {
        // 类加载时解码，结果未使用
        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 56)
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 71)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 80)
        }
    }

    /**
     * Nested without inner, so it holds no reference to a ShareParams instance.
     */
    class AppIdentity {

        // 应用ID
        @field:SerializedName("appid")
        var appId: String? = null
            /**
             * The private setter leaves appId read-only from outside. A value comes only from
             * Gson's reflective field write or from code inside this class.
             */
            private set

        /**
         * 是否相等
         */
        override fun equals(other: Any?): Boolean {
            // 判断是否为同一个实例
            if (this === other) return true

            // 判断是否是同一类型
            if (other !is AppIdentity) return false

            // 判断是否为同一应用
            if (appId != other.appId) return false
            // 返回最终结果
            return true
        }

        /**
         * 哈希计算
         */
        override fun hashCode(): Int {
            // A null appId hashes to 0, and two instances whose appId is null are equal, which
            // keeps equals and hashCode consistent.
            return appId?.hashCode() ?: 0
        }

        /**
         * 信息转换
         */
        override fun toString(): String {
            return oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 41) + appId + ")"
        }
    }

    /**
     * Same shape as AppIdentity, but appId has no public getter, so outside code sees it only
     * through toString.
     */
    class AppIdKey {

        // 应用ID
        @field:SerializedName("appid")
        private var appId: String? = null

        /**
         * 是否相等
         */
        override fun equals(other: Any?): Boolean {
            // 判断是否为同一个实例
            if (this === other) return true

            // 判断是否是同一类型
            if (other !is AppIdKey) return false

            // 判断是否为同一应用
            if (appId != other.appId) return false
            // 返回最终结果
            return true
        }

        /**
         * 哈希计算
         */
        override fun hashCode(): Int {
            // As in AppIdentity, a null appId gives 0, matching equals, which treats two null
            // values as equal.
            return appId?.hashCode() ?: 0
        }

        /**
         * 信息转换
         */
        override fun toString(): String {
            return oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 102) + appId + ")"
        }
    }

}

package app.base.common.lib.util.env

object AppIdUtils {
    /** The app id as text (empty when there is none). */
    @JvmStatic
    fun asString(appId: Any?): String = appId?.toString() ?: ""
}

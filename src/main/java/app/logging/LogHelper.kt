/*
 * Base for tagged logging: each method joins the key and value with a comma and sends the line to
 * the shared AppLogger at a numeric level (debug 3, info 4, warn 5, error 6). Subclasses override
 * tag to label their info, log and error lines. The companion exposes static wrappers so Java
 * callers can log through any helper.
 */
package app.logging

import app.cache.PreferenceKeys
import app.ui.UiLogHelper

/**
 * 日志助手
 */
open class LogHelper {
    open val tag: String = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 10)

    /** 信息日志 */
    inline fun info(key: String, value: String, exception: Throwable? = null) {
        // For key "load" and value "ok", the message is "load,ok". Because tag is read virtually,
        // a subclass's override applies here.
        AppLogger.getInstance().log(4, tag, "$key,$value", exception)
    }

    /** 调试日志 */
    inline fun debug(key: String, value: String, exception: Throwable? = null) {
        // Debug lines use PreferenceKeys.keyName as their tag, not this helper's tag.
        AppLogger.getInstance().log(3, PreferenceKeys.keyName, "$key,$value", exception)
    }

    /** 警告日志 */
    inline fun warn(key: String, value: String, exception: Throwable? = null) {
        // Warnings are tagged with UiLogHelper.tag whichever helper sends them.
        AppLogger.getInstance().log(5, UiLogHelper.tag, "$key,$value", exception)
    }

    /** 一条日志，用本助手的标签 */
    fun log(key: String, value: String) {
        info(key, value)
    }

    /** 错误日志 */
    inline fun error(key: String, value: String, exception: Throwable? = null) {
        AppLogger.getInstance().log(6, tag, "$key,$value", exception)
    }

    companion object {
        /** 一条日志，用 [helper] 的标签 */
        @JvmStatic
        fun log(helper: LogHelper, key: String, value: String) {
            helper.log(key, value)
        }

        /** An info line under [helper]'s tag */
        @JvmStatic
        fun info(helper: LogHelper, key: String, value: String) {
            helper.info(key, value)
        }

        /** A debug line of [helper] */
        @JvmStatic
        fun debug(helper: LogHelper, key: String, value: String) {
            helper.debug(key, value)
        }

        /** An error line of [helper] */
        @JvmStatic
        fun error(helper: LogHelper, key: String, value: String) {
            helper.error(key, value)
        }

        /** A warning line of [helper] */
        @JvmStatic
        fun warn(helper: LogHelper, key: String, value: String) {
            helper.warn(key, value)
        }
    }
}

/*
 * Process-wide logger that passes each log call to a LogSink delegate held through Holder, unless
 * logging is switched off.
 */
package app.logging

import app.cache.base.Holder

/**
 * 应用日志
 */
class AppLogger : Holder<LogSink>(), LogSink {

    // 是否启用日志
    var enabled = true

    /**
     * 记录日志
     */
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        // When disabled, nothing reaches the delegate; when no delegate is set, lines are dropped
        // silently.
        if (!enabled) return

        delegate?.log(level, tag, message, throwable)
    }

    companion object LoggerCompanion {
        private val lazyInstance = lazy { AppLogger() }

        // 类加载时解码一个常量，结果未使用
        init {
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 112)
        }

        /**
         * 获取单例应用日志实例
         */
        fun getInstance(): AppLogger = lazyInstance.value
    }
}

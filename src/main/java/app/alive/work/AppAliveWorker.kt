package app.alive.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.xlog.XLog
import app.cache.xlog.XLogFactory
import com.google.common.util.concurrent.ListenableFuture
import concurrency.futures.callback.adapter.ConsoleHost

/**
 * A [ListenableWorker] that tracks how often the app is alive.
 */
class AppAliveWorker(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> = ConsoleHost.getFuture(AppAliveTask)

    companion object {
        @JvmField
        val storageKey: String = run {
            // Each byte was chained with the previous one; the first is masked with a fixed key
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (84 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        // A fresh logger is looked up on every access
        internal val store: XLog.Logger
            get() = XLogFactory.getLogger(storageKey)

        @JvmField
        val countKey: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (251 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}

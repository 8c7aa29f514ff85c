/*
 * Listens for download-related system broadcasts and passes download IDs on. register() attaches
 * this receiver once to the application context, with a filter for two actions. onReceive branches
 * on the intent's action and reads a download ID extra that defaults to -1. For the first action
 * it looks up the status through XlogHost.findDownload and passes it to XlogHost.addTask. The
 * second action only logs the ID, and the third is matched and ignored.
 */
package app.download.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.core.log.Logs
import java.util.concurrent.atomic.AtomicBoolean

internal class DownloadReceiver(context: Context) : BroadcastReceiver() {

    /**
     * The application context is kept rather than the passed one, so the registration is not tied
     * to a caller's shorter-lived context.
     */
    private val appContext: Context = context.applicationContext
    /**
     * compareAndSet flips this from false to true once, so repeated or concurrent register() calls
     * register at most once; nothing here resets it.
     */
    private val registered = AtomicBoolean(false)

    /**
     * 在应用上下文上注册广播，只注册一次
     */
    fun register() {
        if (!registered.compareAndSet(false, true)) return
        val intentFilter = IntentFilter().apply {
            addAction(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 88))
            addAction(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 78))
        }
        appContext.registerReceiver(this, intentFilter)
    }

    /**
     * A logger is obtained anew on each call rather than cached.
     */
    fun logger(): Logs.Logger = Logs.of(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 41))

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling with no effect.
        if (context != null && intent != null) {
            when (intent.action) {
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 177) -> {
                    // 广播携带的下载 ID
                    val downloadId = intent.getLongExtra(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 238),
                        -1L
                    )
                    // A missing extra yields the -1 default, so this check drops absent IDs along
                    // with zero and negative ones.
                    if (downloadId > 0L) {
                        logger().info(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 35) + downloadId)
                        // 查询该下载的状态并交给任务处理
                        val status = XlogHost.findDownload(downloadId)
                        // The status is looked up on the receiver's thread, then handed to
                        // addTask, the same hand-off DownloadUrlAction uses for an existing
                        // record.
                        XlogHost.addTask(status)
                    }
                }

                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 189) -> {
                    val downloadId = intent.getLongExtra(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 112),
                        -1L
                    )
                    // The same -1 default applies here; this branch does no lookup and only logs.
                    if (downloadId > 0L) {
                        logger().debug(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 58) + downloadId)
                    }
                }

                // This action is matched but reads no extras and does nothing.
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 94) -> {
                }
            }
        }
    }
}

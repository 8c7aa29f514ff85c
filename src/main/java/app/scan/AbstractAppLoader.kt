/*
 * Base class for app scanners. It holds the shared run and cancel flags and a helper that maps
 * scan arguments onto download-request items, turning null names and hosts into empty strings.
 */
package app.scan

import android.net.Uri
import app.cache.model.DownloadRequest as Item
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractAppLoader : AppScanner {
    /**
     * scan sets this to true at the start and stops before the next package once it is false.
     */
    @JvmField
    val running = AtomicBoolean(true)
    /**
     * When this is set, scan clears it and returns without doing any work.
     */
    @JvmField
    val cancelled = AtomicBoolean(false)

    /**
     * 创建Item实例的辅助方法
     */
    fun createItem(
        size: Int,
        offset: Int,
        packageName: String,
        host: String? = "",
        name: String? = "",
        path: String,
        length: Long,
        data: Uri? = null
    ): Item = Item(
        packageName,
        size,
        offset,
        name ?: "",
        host ?: "",
        0L,
        length,
        path,
        uri = data
    )
}

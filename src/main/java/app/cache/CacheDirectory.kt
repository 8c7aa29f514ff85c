/*
 * Builds a per-package cache directory path under external storage, creates that directory on disk
 * if it is missing, and returns the path. The storage root comes from StorageUtils and the package
 * name from the application context.
 */
package app.cache

import com.platform.shell.base.entry.app.ComponentHolder
import java.io.File
import lib.crypto.strings.util.StringDecoderUtil
import app.strings.builder.common.core.StringDecoder

object CacheDirectory {
    init {
        StringDecoderUtil.decode(byteArrayOf(), 255)
    }

    @JvmStatic
    fun getCacheDir(): String {
        val packageName: String = ComponentHolder.baseAppComponent.context().packageName
        val extPath: String = StorageUtils.getExternalStoragePath()
        // An empty storage path leaves the base empty, and the next line then skips the
        // package-name segment.
        val baseCacheDir: String = if (extPath.isNotEmpty()) StringDecoder.finishWithDecoded(byteArrayOf(), 211, StringDecoder.toBuilder(extPath).append(File.separatorChar).append(StringDecoderUtil.decode(byteArrayOf(), 254)).append(File.separatorChar)) else ""
        val cacheDirPath: String = StringDecoder.finishWithDecoded(byteArrayOf(), 89, StringDecoder.toBuilder(if (baseCacheDir.isNotEmpty()) StringDecoder.toBuilder(baseCacheDir).append(File.separatorChar).append(packageName).toString() else ""))
        val cacheDir: File = File(cacheDirPath)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return StringDecoder.buildWithDecoded(byteArrayOf(), 231, StringDecoder.toBuilder(cacheDirPath))
    }
}

/*
 * Reads and writes whole text files by path, returning null or false on failure instead of
 * throwing. readText rejects an empty path, then decides whether the file exists: first directly,
 * then through CacheHelper.toFile, and on API 29 and above by trying to open the path as a content
 * Uri. Only after that check passes does it read the bytes from the original File and decode them
 * with a named charset. writeText creates any missing parent directories and the file, then
 * replaces its contents with the given text.
 */
package app.cache

import android.net.Uri
import android.os.Build
import app.core.strings.codec.ByteDecoder
import app.logging.LogHelper
import guard.runtime.text.StringDecoderUtil.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils {
    @JvmStatic
    fun readText(path: String): String? {
        LogHelper.debug(
            PreferenceKeys.instance, ByteDecoder.decode(
                byteArrayOf(), 157
            ), StringDecoder.decode(
                byteArrayOf(), 206
            ) + path
        )
        if (path.isEmpty()) {
            LogHelper.error(
                PreferenceKeys.instance,
                StringDecoder.decode(
                    byteArrayOf(), 186
                ),
                ByteDecoder.decode(
                    byteArrayOf(), 183
                )
            )
            return null
        }
        val file = File(path)
        val cacheHelper = CacheHelper
        val context = AppContextHolder.context
        var exists = file.exists()

        if (!exists) {
            val absolutePath = file.absolutePath
            val helperFile = cacheHelper.toFile(absolutePath)
            if (helperFile != null) {
                exists = helperFile.exists()

                // The Uri probe runs only when CacheHelper returned a file and that file also does
                // not exist; on older API levels this fallback is skipped entirely.
                if (exists == false &&
                    Build.VERSION.SDK_INT >= 29) {
                    try {
                        val uri = Uri.parse(absolutePath)

                        val resolver = context.contentResolver
                        val fileDescriptor = resolver.openAssetFileDescriptor(
                            uri,
                            StringDecoder.decode(
                                byteArrayOf(), 202
                            )
                        )

                        // Being able to open a descriptor is treated as proof of existence, so the
                        // descriptor is closed at once and a close failure is ignored.
                        fileDescriptor?.apply {
                            try {
                                fileDescriptor!!.close()
                            } catch (ex: IOException) {
                            }

                            exists = true
                        }
                    } catch (ex: FileNotFoundException) {
                    }
                }
            }
        }

        // Reaching this point with exists still false means the direct check, the CacheHelper file
        // and the Uri probe all failed.
        if (exists == false) {
            LogHelper.error(
                PreferenceKeys.instance,
                StringDecoder.decode(
                    byteArrayOf(), 46
                ),
                StringDecoder.decode(
                    byteArrayOf(), 104
                )
            )
            return null
        }
        var result: String? = null
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            // The buffer size comes from available(), and a single read call fills it.
            val bytes = ByteArray(fis.available()) // Create byte array with file size
            fis.read(bytes)
            result = String(bytes, Charset.forName(
                ByteDecoder.decode(
                    byteArrayOf(), 211
                )
            ))
        } catch (e: Exception) {
            // Any failure while opening, reading or decoding leaves result null, the same value
            // returned for a missing file.
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }


    @JvmStatic
    fun writeText(path: String, text: String): Boolean {
        LogHelper.debug(
            PreferenceKeys.instance,
            StringDecoder.decode(
                byteArrayOf(), 63
            ),
            ByteDecoder.decode(
                byteArrayOf(), 203
            ) + path
        )
        if (path.isEmpty()) {
            LogHelper.error(
                PreferenceKeys.instance,
                ByteDecoder.decode(
                    byteArrayOf(), 136
                ),
                StringDecoder.decode(
                    byteArrayOf(), 7
                )
            )
            return false
        }
        val file = File(path)
        var exists = file.exists()

        if (!exists) {
            // The mkdirs result is ignored; if the directories could not be made, createNewFile
            // throws and the method returns false.
            file.parentFile?.mkdirs() // Create parent directories if they don't exist
            try {
                file.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        var result = false
        var fis: FileOutputStream? = null
        try {
            // Passing false opens the file in overwrite mode, so any earlier content is truncated.
            fis = FileOutputStream(file, false)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            fis.write(text.toByteArray())
            // Set only after write returns, so a later failure in close still reports success.
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }
    init { ByteDecoder.decode(byteArrayOf(), 210) }
}

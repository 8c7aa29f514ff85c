/*
 * Computes a hexadecimal digest of a string, deletes single files or whole directory trees, and
 * picks a cache directory. Each method is independent and holds no state. The string overload of
 * delete converts the path through toFile and then calls the File overload, which hands
 * directories to deleteRecursively.
 */
package app.cache

import android.content.Context
import app.util.codec.text.TextDecoder
import bytekit.tables.ByteConstants
import textkit.codec.strings.StringDecoderUtil.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheHelper {
    /**
     * Returns the input unchanged when it is empty, or when the digest algorithm named by the
     * decoded string cannot be obtained.
     */
    fun hexDigest(v: String): String {
        if (v.isEmpty()) {
            return v
        }

        try {
            val messageDigest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 247))
            val digest = messageDigest.digest(v.toByteArray())
            val builder = StringBuffer()
            for (b in digest) {
                val table = ByteConstants.TABLE
                // Masking turns a signed byte into 0 to 255, so -1 becomes 255 and prints as "ff"
                // rather than as a sign-extended value.
                val value = b.toInt() and 0xFF
                var hexAddition = Integer.toHexString(value)
                // toHexString gives a single character for values below 16, for example 10 gives
                // "a", so a decoded prefix is put in front of such values.
                if (hexAddition.length == 1) {
                    hexAddition = StringDecoder.decode(byteArrayOf(), 123) + hexAddition
                }

                builder.append(hexAddition)
            }

            return builder.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return v
    }

    fun delete(v: String?): Boolean {
        return delete(toFile(v))
    }

    /**
     * Returns true when nothing exists at the path and false for a plain file. Children are
     * deleted depth first, and the method stops at the first failure, leaving the remaining
     * entries in place.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return true
        }

        if (!file.isDirectory) {
            return false
        }
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isFile) {
                    if (!f.delete()) {
                        return false
                    }
                } else {
                    if (f.isDirectory && !deleteRecursively(f)) {
                        return false
                    }
                }
            }
        }

        // A directory can only be removed once it is empty, so this step runs after all of its
        // children are gone.
        return file.delete()
    }

    fun toFile(v: String?): File? {
        return if (v != null && v.isNotEmpty()) File(v) else null
    }

    /**
     * Prefers the external cache directory and falls back to the internal one when the context
     * returns null for it.
     */
    fun getCacheDirectory(context: Context): File {
        var file = context.externalCacheDir
        if (file == null) {
            file = context.cacheDir
        }

        return file
    }

    /**
     * A null file gives false, a missing path gives true, and a directory is removed with all its
     * contents. A path that is neither a file nor a directory gives false.
     */
    fun delete(file: File?): Boolean {
        return if (file == null) {
            false
        } else if (file.isDirectory) {
            deleteRecursively(file)
        } else if (!file.exists()) {
            true
        } else if (file.isFile) {
            file.delete()
        } else false
    }
}

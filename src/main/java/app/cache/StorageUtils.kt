/*
 * Wraps external storage lookup, path building, and deletion of files and directory trees. Path
 * strings pass through toFile into the File-based delete, which hands directories to a depth-first
 * recursive delete. A null or empty path therefore reports failure, while a file that does not
 * exist reports success.
 */
package app.cache

import android.os.Environment
import java.io.File
import app.strings.decoder.bytes.core.ByteDecoder
import app.strings.builder.common.core.StringDecoder

object StorageUtils {
    /**
     * 获取外部存储路径
     */
    fun getExternalStoragePath(): String {
        // Returns an empty string when the state differs, and CacheDirectory treats an empty
        // result as no external storage.
        return if (Environment.getExternalStorageState() == ByteDecoder.decode(byteArrayOf(), 12)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    /**
     * 获取子目录路径
     * @param dirName 子目录名称
     * @return 完整的子目录路径
     */
    fun getSubDirPath(dirName: String): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 222)).append(File.separatorChar)
            .append(ByteDecoder.decode(byteArrayOf(), 87)).append(File.separatorChar).append(dirName).append(File.separatorChar)
        return StringDecoder.buildWithDecoded(byteArrayOf(), 21, builder)
    }

    /**
     * 将路径字符串转换为File对象
     * @param filePath 文件路径
     * @return File对象
     */
    fun toFile(filePath: String?): File? {
        return if (filePath != null && filePath.isNotEmpty()) File(filePath) else null
    }

    /**
     * 删除指定文件或目录
     * @param filePath 文件或目录路径
     * @return 删除是否成功
     */
    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }
    
    /**
     * 删除指定文件或目录
     * @param file 文件或目录对象
     * @return 删除是否成功
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false
        
        if (file.isDirectory) {
            return deleteRecursively(file)
        } else {
            return if (file.exists()) {
                if (file.isFile) file.delete() else false // 不是文件则不删除
            } else {
                true // 文件不存在视为删除成功
            }
        }
    }
    
    /**
     * 递归删除目录及其内容
     * @param directory 要删除的目录
     * @return 删除是否成功
     */
    fun deleteRecursively(directory: File): Boolean {
        // A directory that does not exist counts as already deleted, while an existing
        // non-directory is refused.
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false
        
        val children = directory.listFiles()
        if (children == null || children.isEmpty()) {
            return directory.delete()
        }
        
        // Stops at the first child that fails to delete, so earlier deletions stay done and the
        // rest stay in place. Children that are neither file nor directory are skipped, which
        // leaves the directory non-empty so the final delete fails.
        for (child in children) {
            if (child.isFile) {
                if (!child.delete()) return false
            } else if (child.isDirectory) {
                if (!deleteRecursively(child)) return false
            }
        }
        
        return directory.delete()
    }
}

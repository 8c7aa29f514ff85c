package app.cache.xlog

import android.content.Context
import android.util.Log
import java.io.File

/**
 * Log output of the app: to the platform log, and when [toFile] is set also into a log file under the app's
 * files directory ([rootDir]). [run] prepares the directory.
 */
class LoggerDelegate(val context: Context, val rootDir: String, val toFile: Boolean) : Runnable {
    var logFile: File? = null

    override fun run() {
        if (!toFile) return
        val dir = File(context.filesDir, rootDir)
        dir.mkdirs()
        logFile = File(dir, "app.log")
    }

    fun write(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
        logFile?.appendText("$tag $message\n")
    }
}

// Stand-in for the crash-report library's error callback (crashreport.core.callback.ErrorListener).
package crashreport.core.callback

interface ErrorListener {
    fun logError(message: String?, t: Exception?)
}

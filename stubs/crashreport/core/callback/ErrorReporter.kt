// Stand-in for the crash-report library's reporter (crashreport.core.callback.ErrorReporter): hands the errors
// reported to it to the listener the app sets.
package crashreport.core.callback

object ErrorReporter {
    @JvmStatic
    var listener: ErrorListener? = null

    @JvmStatic
    fun report(message: String?, t: Exception?) {
        listener?.logError(message, t)
    }
}

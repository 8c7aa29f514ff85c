// Stands in for the platform's start logger (core.platform.startup.api.util.log.Logger).
package core.platform.startup.api.util.log

object Logger {
    @JvmStatic
    fun print(message: String) {
        android.util.Log.i("Startup", message)
    }
}

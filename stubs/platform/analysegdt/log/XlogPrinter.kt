// Stands in for the log library's printer (platform.analysegdt.log.XlogPrinter) that the app's logger writes through:
// lines go to the Android log.
package platform.analysegdt.log

import android.util.Log
import app.logging.LogSink

class XlogPrinter : LogSink {
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(level, tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}

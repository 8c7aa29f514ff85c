// Stands in for the ad library's context helper (sdk.ad.util.AdLog.findActivity): the activity a context belongs
// to, looking through context wrappers up to the given depth.
package sdk.ad.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object AdLog {
    @JvmStatic
    fun findActivity(context: Context, fallback: Activity?, depth: Int): Activity? {
        var current: Context? = context
        var steps = 0
        while (current != null) {
            if (current is Activity) return current
            if (current !is ContextWrapper || (depth > 0 && steps >= depth)) break
            current = current.baseContext
            steps++
        }
        return fallback
    }
}

/*
 * Screen contract exposing an optional parent view and activity, plus result handling, capability
 * checks and closing.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

interface ScreenHost {
    val parent: ViewGroup?
    val activity: Activity?
    fun handleResult(result: Any)
    fun canHandle(item: Any): Boolean
    fun close()
}
